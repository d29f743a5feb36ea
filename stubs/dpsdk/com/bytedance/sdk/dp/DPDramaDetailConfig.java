// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    public static DPDramaDetailConfig obtain(String mode) { return new DPDramaDetailConfig(); }
    public DPDramaDetailConfig hideMore(boolean hide) { return this; }
    public DPDramaDetailConfig freeSet(int count) { return this; }
    public DPDramaDetailConfig lockSet(int count) { return this; }
    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener listener) { return this; }
    public DPDramaDetailConfig listener(IDPDramaListener listener) { return this; }
    public DPDramaDetailConfig adListener(IDPAdListener listener) { return this; }
}
