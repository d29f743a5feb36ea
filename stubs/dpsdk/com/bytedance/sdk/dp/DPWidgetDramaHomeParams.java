// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public static DPWidgetDramaHomeParams obtain() { return new DPWidgetDramaHomeParams(); }
    public DPWidgetDramaHomeParams listener(IDPDramaHomeListener listener) { return this; }
    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) { return this; }
}
