/*
 * Colors an activity's status bar from a Config holding a color and a light-bar flag.
 * initStatusBar branches on the platform level. From API 21 it asks the window to draw the bar
 * background and sets its color, adding the light-status flag from API 23 when requested. On API
 * 19 and 20 it makes the bar translucent, lays a colored View of the bar's height over the top of
 * the decor view, and pushes the decor's first child down by that height. The content's first
 * child gets fitsSystemWindows only if it already exists when this runs.
 */
package com.rensavex.common.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SystemUI {

    /**
     * Chained settings for initStatusBar: the setters return this. The defaults are a white color
     * with the light flag off.
     */
    public static class Config {
        public int statusBarColor = Color.WHITE;
        public boolean lightStatusBar = false;

        public Config lightStatusBar(boolean lightStatusBar) {
            this.lightStatusBar = lightStatusBar;
            return this;
        }

        public boolean lightStatusBar() {
            return lightStatusBar;
        }

        public int statusBarColor() {
            return statusBarColor;
        }

        public Config statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
    }

    public static void initStatusBar(Activity activity, Config config) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // >= 21 设置状态栏的颜色
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so on API 21 and 22
            // only the color is applied. The flag is passed as the whole visibility value, so it
            // replaces any other visibility flags on the decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (config.lightStatusBar()) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            window.setStatusBarColor(config.statusBarColor());
        } else if (Build.VERSION.SDK_INT >= 19) {
            //4.4 ----5.0  设置状态栏透明，并在 decorView 顶部添加状态栏颜色的 view
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView;
            // With a translucent bar, the first child of the content container is marked to fit
            // system windows, so its layout is inset from the bar instead of being drawn under it.
            contentView = ((ViewGroup) activity.findViewById(android.R.id.content));
            View mTopStatusView = contentView.getChildAt(0);
            if (mTopStatusView != null) {
                mTopStatusView.setFitsSystemWindows(true);
            }
            int statusColor = config.statusBarColor();
            Window win = activity.getWindow();
            ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
            View statusBarView = new View(win.getContext());
            Resources resources = win.getContext().getResources();
            // The bar height comes from the platform dimen looked up by name. If the lookup
            // returns 0, the height stays 0, and the colored view and the top margin below are
            // both zero.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
            int statusBarHeightFinal = statusBarHeight;
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeightFinal);
            lp.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(statusColor);
            // The margin is applied only when the decor is a FrameLayout, because the child's
            // params are cast to FrameLayout.LayoutParams.
            if (decorViewGroup instanceof FrameLayout) {
                View rootView = null;
                if (decorViewGroup.getChildCount() > 0) {
                    rootView = decorViewGroup.getChildAt(0);
                    //下移根布局，为状态栏 view 留出空间
                    FrameLayout.LayoutParams rootViewLp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    rootViewLp.topMargin = statusBarHeightFinal;
                    rootView.setLayoutParams(rootViewLp);
                }
            }
            // The colored view is added last, so it is drawn above the shifted root view at the
            // top. Each call adds one more such view.
            decorViewGroup.addView(statusBarView);
        }
    }
}
