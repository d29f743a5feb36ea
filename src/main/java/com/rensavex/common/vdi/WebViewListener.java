/*
 * Hooks into the VDI screen's WebView for URL loads, file chooser requests and resource
 * interception, each letting a listener claim the event.
 */
package com.rensavex.common.vdi;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * VDI页面WebView事件的监听者；返回true或非空响应表示已处理
 */
public interface WebViewListener {
    boolean onLoadUrl(Uri uri);

    /**
     * Returning true takes on the callback, which per WebView rules must then be completed with
     * onReceiveValue.
     */
    boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);

    /**
     * Null means not handled.
     */
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
