// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.bytedance.sdk.dp;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static boolean isStartSuccess() {
        return false;
    }
}
