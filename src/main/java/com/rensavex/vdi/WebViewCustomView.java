/*
 * Puts a web page's full-screen view over the whole activity window and takes it down again.
 * onShowCustomView adds the view to the window's decor view and keeps it with its callback until
 * onHideCustomView removes it and tells that callback it is hidden.
 */
package com.rensavex.vdi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * 网页全屏播放：全屏视图盖在整个窗口上
 */
public class WebViewCustomView {
    private View customView;
    private WebChromeClient.CustomViewCallback callback;

    public void onShowCustomView(Activity activity, View view, WebChromeClient.CustomViewCallback callback) {
        if (activity == null) {
            return;
        }
        // A view is already showing, so the new one is turned away at once by telling its own
        // callback it is hidden, and the first view stays up.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        this.callback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onHideCustomView(Activity activity) {
        if (activity == null || customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }
}
