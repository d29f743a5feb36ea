/*
 * Exposes the JavaScript interface to the WebView. It moves each call onto the main thread by
 * posting it to a Handler on the main looper, then delegates to a JsCallNativeApi built over the
 * same host. Posted calls return at once and answer the page later through their
 * CompletionHandler, once the posted work has run. jumpTo is handled here directly rather than in
 * JsCallNativeApi, and testSync and testAsync answer on the calling thread without posting.
 */
package com.rensavex.vdi;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.rensavex.common.base.Logger;
import com.rensavex.common.dsbridge.CompletionHandler;
import com.rensavex.common.report.WeReporter;
import com.rensavex.common.vdi.JsCallHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在主线程执行JsCallNativeApi的代理，JsCallNativeApi的方法不是线程安全的，但WebView框架调用api时是工作线程，所以需要额外处理
 */
public class MainThreadJsBridge {

    public final JsCallNativeApi impl;
    /**
     * Posts work to the main looper. Inside each Runnable the name handler refers to the method's
     * CompletionHandler parameter, while this.handler refers to this field.
     */
    public Handler handler;

    public MainThreadJsBridge(VdiHost host, WebViewHolder webViewHolder) {
        handler = new Handler(Looper.getMainLooper());
        impl = new JsCallNativeApi(host, webViewHolder);
    }

    @JavascriptInterface
    public void jumpTo(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                WeReporter.jsCallNative("jsCallJumpTo");
                Logger.d("JsCallNativeApi", "jumpTo:" + arg);
                try {
                    JSONObject o = JsCallHelper.getArg(arg);
                    // optString gives "" for a missing key, so with no path the package route is
                    // tried, and pageName is passed as the class name. A failed jump completes
                    // with -61301.
                    String path = o.optString("path");
                    String packageName = o.optString("packageName");
                    String pageName = o.optString("pageName");
                    handler.complete(((JsCallImpl) impl.host).jumpTo(path, packageName, pageName)
                            ? JsCallHelper.success()
                            : JsCallHelper.result(-61301, "jumpTo failed", null).toJson());
                } catch (JSONException e) {
                    handler.complete(JsCallHelper.jsonErr(e));
                }
            }
        });
    }

    @JavascriptInterface
    public String testSync(Object arg) {
        return "testSync result:" + arg;
    }

    @JavascriptInterface
    public void testAsync(Object arg, CompletionHandler<String> handler) {
        handler.complete("[testAsync result]:" + arg);
    }

    @JavascriptInterface
    public void commitFile(Object dummy, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.commitFile(handler);
            }
        });
    }

    /**
     * 开始下载文件
     */
    @JavascriptInterface
    public void startDownload(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.startDownload(arg, handler);
            }
        });
    }

    /**
     * 打开内置的文件管理页面
     */
    @JavascriptInterface
    public void openFileManager(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.openFileManager(arg, handler);
            }
        });
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closeWindow(Object arg) {
        // Takes no CompletionHandler, so the page gets no reply to this call.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.closeWindow(arg);
            }
        });
    }

    /**
     * 存储LoginToken
     */
    @JavascriptInterface
    public void setLoginToken(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.setLoginToken(arg, handler);
            }
        });
    }

    @JavascriptInterface
    public void getVdiScreenSize(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.getVdiScreenSize(arg, handler);
            }
        });
    }

    @JavascriptInterface
    public void getVersionInfo(Object arg, CompletionHandler<String> returnValue) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.getVersionInfo(arg, returnValue);
            }
        });
    }

    @JavascriptInterface
    public void setBackType(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.setBackType(arg, handler);
            }
        });
    }

    @JavascriptInterface
    public void setConfig(Object arg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                impl.setConfig(arg, handler);
            }
        });
    }

}
