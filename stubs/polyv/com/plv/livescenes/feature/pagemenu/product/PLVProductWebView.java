// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.plv.livescenes.feature.pagemenu.product;

import android.content.Context;
import android.util.AttributeSet;

public class PLVProductWebView extends android.webkit.WebView {
    public PLVProductWebView(Context context) {
        super(context);
    }

    public PLVProductWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
