package com.renvarex.wallet.utils;

import android.content.res.Resources;

import com.renvarex.wallet.base.BaseApplication;

/**
 * 尺寸换算，按应用当前的屏幕密度
 */
public class DensityUtils {

    private static Resources res() {
        return BaseApplication.getInstance().getResources();
    }

    public static int dip2px(float dp) {
        return (int) (dp * res().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * res().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getWidth() {
        return res().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return res().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = res().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res().getDimensionPixelSize(id) : 0;
    }
}
