/*
 * Exposes a JavaScript interface for a WebView. Pages call callNative with a JSON string holding
 * func, data and callback. Only names in a fixed allow list are dispatched, by reflection, to a
 * public method of this class that takes two strings. callJS goes the other way: it runs a named
 * page function with a quoted string argument on the WebView's thread and sends an extra device
 * header.
 */
package com.renvarex.wallet.base.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renvarex.wallet.event.BankOpenEvent;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeMethod {
    private static final int MESSAGE_JS_CALLBACK = 1003;
    BaseWebViewFragment mWebFragment;
    WebView mWebView;
    private String callback;
    private boolean hasAccess;
    public static final String CAMERA = "camera";
    public static final String ALBUM = "album";
    // 页面可以调用的方法
    private static final List<String> PAGE_METHODS = Arrays.asList("partnerResult");

    public NativeMethod(BaseWebViewFragment fragment, WebView webView) {
        this.mWebFragment = fragment;
        this.mWebView = webView;
    }

    public void callJS(String func, final String data) {
        // JSONObject.quote escapes data into a JS string literal, so quotes and newlines in it
        // stay inside the argument; func goes in unquoted.
        final String jsMethod = "javascript:" + func + "(" + JSONObject.quote(data) + ")";
        if (mWebView != null) {
            // loadUrl is posted to the WebView's own thread; a null WebView drops the call
            // silently.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(jsMethod, getWebViewHead());
                }
            });
        }
    }

    @JavascriptInterface
    public void callNative(String json) {
        if (json == null) {
            return;
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            // Null or absent keys become an empty func or data and a null callback.
            String func = obj.isNull("func") ? "" : obj.getString("func");
            String data = obj.isNull("data") ? "" : obj.getString("data");
            callback = obj.isNull("callback") ? null : obj.getString("callback");
            // Dispatch to the page method of this class named by "func"
            if (!PAGE_METHODS.contains(func)) {
                return;
            }
            Method method = this.getClass().getMethod(func, String.class, String.class);
            method.setAccessible(true);
            // Errors thrown inside the target arrive as InvocationTargetException and are only
            // logged.
            method.invoke(this, data, callback);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    protected Map<String, String> getWebViewHead() {
        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        // Sent with every callJS load: the app version name behind a fixed prefix.
        extraHeaders.put("DFDevice", "andriod_"
                + CommonUtils.getVersionName());
        return extraHeaders;
    }

    /**
     * Both arguments are ignored; it posts a BankOpenEvent and finishes the host activity if the
     * fragment still has one.
     */
    public void partnerResult(String func, final String data) {
        EventBusUtils.poseEvent(new BankOpenEvent());
        if (mWebFragment.getAct() != null) {
            mWebFragment.getAct().finish();
        }
    }


}
