package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.os.Bundle;

/**
 * The same H5 screen as a second entry, for pages opened from a page whose right button leads
 * back to the H5 home (jump type 30 without parameters).
 */
public class CustomWebViewActivity2 extends CustomWebViewActivity {

    public static void startIt(Context context, String url, String title, boolean showCloseBtn, String htmlContent, String type, Bundle extras) {
        start(context, CustomWebViewActivity2.class, url, title, showCloseBtn, htmlContent, type, extras);
    }
}
