/*
 * Builds the JSON result strings returned to JS and reads JS arguments. The success and error
 * helpers wrap JsResult, and getArg turns whatever the bridge passes into a JSONObject. callJs
 * invokes a page handler through DWebView.
 */
package com.rensavex.common.vdi;

import com.rensavex.common.dsbridge.DWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS与原生调用的参数和结果处理
 */
public class JsCallHelper {

    public static JsResult result(int code, String msg, JsResult.JsData data) {
        return new JsResult(code, msg, data);
    }

    public static String success() {
        // Code 0 with "ok" marks success, and the data key is absent when data is null.
        return result(0, "ok", null).toJson();
    }

    public static String success(JsResult.JsData data) {
        return result(0, "ok", data).toJson();
    }

    public static String jsonErr(Exception e) {
        // Code -61300 marks bad arguments, and the message ends with the exception's message,
        // which reads "null" when it has none.
        return result(-61300, "参数错误:" + e.getMessage(), null).toJson();
    }

    /**
     * JS传入的参数：JSONObject原样返回，字符串按JSON解析，空值为空对象
     */
    public static JSONObject getArg(Object arg) throws JSONException {
        if (arg instanceof JSONObject) {
            return (JSONObject) arg;
        }
        // JSONObject.NULL and the empty string also count as no arguments, so callers get an
        // object they can query.
        if (arg == null || JSONObject.NULL.equals(arg) || "".equals(arg)) {
            return new JSONObject();
        }
        // Any other value is parsed from its string form, and this throws JSONException when that
        // is not a JSON object, such as "[1]".
        return new JSONObject(String.valueOf(arg));
    }

    public static JSONObject arg(JsResult.JsData data) {
        return data.toJson();
    }

    /**
     * 调用页面中注册的JS方法
     */
    public static void callJs(DWebView webView, String method, Object... args) {
        // A null view is skipped without error.
        if (webView != null) {
            webView.callHandler(method, args);
        }
    }
}
