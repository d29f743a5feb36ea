// Stand-in for the JsBridge library, a working replacement. The page sends a message by loading
// yy://message/<url-encoded JSON>; BridgeWebViewClient hands it to handleMessageUrl. A message is
// {"handlerName","data","callbackId"} (a call of a registered handler) or {"responseId","responseData"}
// (the page's reply to callHandler). Native messages go to the page through
// javascript:WebViewJavascriptBridge._handleMessageFromNative(<JSON>).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    public static final String SCHEME = "yy://";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            m.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        send(m);
    }

    /** A message from the page, as the yy:// URL it loaded. */
    public void handleMessageUrl(String url) {
        String json = Uri.decode(url.substring(url.indexOf('/', SCHEME.length()) + 1));
        try {
            JSONObject m = new JSONObject(json);
            String responseId = m.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction f = callbacks.remove(responseId);
                if (f != null) {
                    f.onCallBack(m.optString("responseData", null));
                }
                return;
            }
            final String callbackId = m.optString("callbackId", null);
            CallBackFunction reply = data -> {
                if (callbackId == null) {
                    return;
                }
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    r.put("responseData", data);
                } catch (JSONException ignored) {
                }
                send(r);
            };
            // A message without a handler name looks up the empty name and is dropped, whereas the
            // JsBridge library passes such messages to its default handler.
            BridgeHandler handler = handlers.get(m.optString("handlerName"));
            if (handler != null) {
                handler.handler(m.optString("data", null), reply);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each message goes to the page at once, even before the bridge script is injected; the
     * JsBridge library instead holds early messages and sends them after page load.
     */
    private void send(JSONObject message) {
        String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            post(() -> loadUrl(js));
        }
    }
}
