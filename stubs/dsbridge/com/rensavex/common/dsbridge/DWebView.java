// Stand-in for the DSBridge library (shaded under com.rensavex.common.dsbridge), a working replacement:
// the page calls window._dsbridge.call(method, argsJson); the call is dispatched here, in Java, to the
// @JavascriptInterface method of the object registered under the method's namespace ("ns.method"),
// and the reply goes back to the page through the callback named in the args.
package com.rensavex.common.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int callId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String argStr) {
                return DWebView.this.call(method, argStr);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        namespaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * Runs a call from the page. argStr is {"data": arg, "_dscbstub": "callbackName"}. Returns
     * {"code":0,"data":result} for a synchronous method, {"code":0} for an asynchronous one (its
     * reply goes to the callback), or {"code":-1} when no such method exists.
     */
    public String call(String method, String argStr) {
        String ns = "";
        int dot = method.lastIndexOf('.');
        if (dot >= 0) {
            ns = method.substring(0, dot);
            method = method.substring(dot + 1);
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            Object target = namespaces.get(ns);
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            final String cb = args.optString("_dscbstub", null);
            if (target == null) {
                return ret.toString();
            }
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(method) || m.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                Class<?>[] p = m.getParameterTypes();
                boolean async = p.length > 0 && p[p.length - 1] == CompletionHandler.class;
                Object result;
                if (async) {
                    CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            reply(cb, retValue, true);
                        }

                        @Override
                        public void complete() {
                            reply(cb, null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            reply(cb, value, false);
                        }
                    };
                    result = p.length == 2 ? m.invoke(target, data, handler) : m.invoke(target, handler);
                } else {
                    result = p.length == 1 ? m.invoke(target, data) : m.invoke(target);
                }
                ret.put("code", 0);
                if (!async) {
                    ret.put("data", result);
                }
                return ret.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private void reply(final String cb, Object value, boolean complete) {
        if (cb == null) {
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("code", 0);
            o.put("data", value);
        } catch (Exception ignored) {
        }
        final String js = "window." + cb + "&&window." + cb + "(" + o + ")" + (complete ? ";delete window." + cb : "");
        main.post(() -> evaluateJavascript(js, null));
    }

    /**
     * Calls a JS function registered on the page through dsBridge.register(method, fn).
     */
    public void callHandler(String method, Object[] args) {
        JSONObject o = new JSONObject();
        try {
            o.put("method", method);
            o.put("callbackId", ++callId);
            o.put("data", args == null ? "[]" : new JSONArray(java.util.Arrays.asList(args)).toString());
        } catch (Exception ignored) {
        }
        final String js = "window._handleMessageFromNative&&window._handleMessageFromNative(" + o + ")";
        main.post(() -> evaluateJavascript(js, null));
    }
}
