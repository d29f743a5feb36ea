/*
 * Rescales an activity's display metrics so layout units follow a fixed design size instead of the
 * device density. setDensity must run first, from the application: it stores the application's
 * DisplayMetrics, captures the original density and scaled density once, and keeps the scaled
 * density current when the font scale changes. Each public setter then passes to adaptDensity,
 * which divides the screen width, or the height below the status bar, by the design size and
 * writes the result into the activity's own metrics. setActivityDensity separately overwrites xdpi
 * from the window width.
 */
package com.renvarex.app.temp.utils.density;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @describe  设置屏幕适配规则
 */
public class Density {
    /**
     * Original density captured on the first setDensity call; zero means not yet captured, and
     * adaptDensity divides by it.
     */
    private static float baseDensity;
    private static float baseScaledDensity;
    private static DisplayMetrics displayMetrics;

    /**
     * 默认以宽为准
     *
     * @param activity 目标activity
     */
    public static void setDefault(Activity activity) {
        adaptDensity(activity, "width", 0);
    }

    /**
     * 当前界面以宽或高为准
     *
     * @param activity    目标activity
     * @param orientation width或height
     */
    public static void setOrientation(Activity activity, String orientation) {
        adaptDensity(activity, orientation, 0);
    }

    /**
     * 默认以宽为准
     *
     * @param activity    目标activity
     * @param designSize  设计图的宽
     */
    public static void setDefault(Activity activity, float designSize) {
        adaptDensity(activity, "width", designSize);
    }

    /**
     * 当前界面以宽或高为准
     *
     * @param activity    目标activity
     * @param orientation width或height
     * @param designSize  设计图的宽或高
     */
    public static void setOrientation(Activity activity, String orientation, float designSize) {
        adaptDensity(activity, orientation, designSize);
    }

    /**
     * 适配
     *
     * @param activity
     * @param orientation
     * @param designSize
     */
    private static void adaptDensity(@Nullable Activity activity, String orientation, float designSize) {
        int statusBarHeight = AppUtils.getStatusBarHeight(activity);
        float appDensity;
        float appScaleDensity;
        int w;
        if (orientation.equals("height")) {
            //这里就是设计图的高了
            if (designSize == 0) {
                designSize = 667;
            }
            // Example: heightPixels 1920 with a 60 px status bar and the default 667 gives 1860 /
            // 667 ≈ 2.79 px per unit.
            w = displayMetrics.heightPixels - statusBarHeight;
            appDensity = w / designSize;
            // Keeps the user's font scale: if the base scaled density is 1.1 times the base
            // density, text gets 1.1 × appDensity.
            appScaleDensity = (baseScaledDensity / baseDensity) * appDensity;
        } else {
            if (designSize == 0) {
                designSize = 360;
            }
            w = displayMetrics.widthPixels;
            // Example: 1080 px wide on the default 360 gives density 3.0 and densityDpi 480.
            appDensity = w / designSize;
            appScaleDensity = (baseScaledDensity / baseDensity) * appDensity;
        }

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = appDensity;
        dm.scaledDensity = appScaleDensity;
        // 160 is the Android baseline dpi, so densityDpi stays consistent with the new density.
        dm.densityDpi = (int) (160 * appDensity);
    }



    private static float toXdpi(float dp) {
        return 254.0F * dp;
    }

    /**
     * 在Applicatio初始化时调用
     *
     * @param application
     */
    public static void setDensity(@NonNull final Application application) {
        displayMetrics = application.getResources().getDisplayMetrics();
        // The guard keeps the first captured values and registers the callback only once, even if
        // setDensity is called again.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
    }

    public static void setActivityDensity(@Nullable Context activity) {
        int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Example: 1500 px wide gives 1500 / 750 = 2, then toXdpi makes xdpi 508.
        float xdpi = windowWidth / 750.0f;
        xdpi = toXdpi(xdpi);
        activity.getResources().getDisplayMetrics().xdpi = xdpi;
    }
}
