/*
 * Forwards a click to onMultiClick only when at least 1000 ms have passed since the last accepted
 * click; lastClickTime is static, so this one window is shared by every instance and every view.
 */
package com.renvarex.wallet.utils.listener;

import android.view.View;

/**
 * 防止快速连续点击
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MULTI_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // The time is stored only on accepted clicks: accepted at 5000, a tap at 5600 is ignored,
        // a tap at 6000 passes.
        if (elapsedTime >= MULTI_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    /**
     * 点击回调
     *
     * @param view view
     */
    public abstract void onMultiClick(View view);
}
