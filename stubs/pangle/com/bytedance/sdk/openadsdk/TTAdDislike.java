// Stand-in for the Pangle/CSJ ad SDK (plain: it never has an ad; loads answer "no ad").
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
