/*
 * Wraps the DWebView so that callbacks to JS reach it through one shared object.
 */
package com.rensavex.vdi;

import com.rensavex.common.dsbridge.DWebView;

/**
 * 持有WebView，用于回调JS
 */
public class WebViewHolder {
    public DWebView webView;

    public WebViewHolder(DWebView webView) {
        this.webView = webView;
    }
}
