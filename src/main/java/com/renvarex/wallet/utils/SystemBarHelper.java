/*
 * Toggles only the light-status-bar flag on the activity's decor view and keeps every other system
 * UI flag it already has, so the status bar text turns dark or light.
 */
package com.renvarex.wallet.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏文字颜色：dark 为深色文字（浅色背景用），light 为浅色文字
 */
public class SystemBarHelper {

    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // OR sets this one bit; the & ~ in the other method clears only that bit.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
