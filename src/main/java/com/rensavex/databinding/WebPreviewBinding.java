/*
 * Combines a FrameLayout root, a nested ButtonBarBinding header and a DWebView for web-based
 * previews. getRoot returns only the outer root; the header bar's own root is reached through
 * header.getRoot().
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.rensavex.common.dsbridge.DWebView;

public final class WebPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is a whole child binding, not a single view, so the bar's button is reached as
     * header.button.
     */
    @NonNull
    public final ButtonBarBinding header;

    @NonNull
    public final DWebView webView;

    public WebPreviewBinding(@NonNull FrameLayout rootView,
                             @NonNull ButtonBarBinding header,
                             @NonNull DWebView webView) {
        this.rootView = rootView;
        this.header = header;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
