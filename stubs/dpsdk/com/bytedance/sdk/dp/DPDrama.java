// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
}
