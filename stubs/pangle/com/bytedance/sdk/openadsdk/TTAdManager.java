// Stand-in for the Pangle/CSJ ad SDK (plain: it never has an ad; loads answer "no ad").
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
