// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() { return new DPWidgetDrawParams(); }
    public DPWidgetDrawParams adOffset(int offset) { return this; }
    public DPWidgetDrawParams drawContentType(int type) { return this; }
    public DPWidgetDrawParams drawChannelType(int type) { return this; }
    public DPWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig config) { return this; }
    public DPWidgetDrawParams listener(IDPDrawListener listener) { return this; }
    public DPWidgetDrawParams adListener(IDPAdListener listener) { return this; }
}
