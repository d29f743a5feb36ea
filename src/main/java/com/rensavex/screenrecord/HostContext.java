/*
 * Holds the WebView of the page running the recording module, and sends it permission results as a
 * JSON object for the JS handler onPermissionResult. jsBridge is null until set, and callJs then
 * does nothing.
 */
package com.rensavex.screenrecord;

import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.common.vdi.JsCallHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录屏模块所在的页面：通过它回调页面的JS
 */
public class HostContext {
    public DWebView jsBridge;

    public void notifyPermissionResult(int code, String msg, String permissionName) {
        JSONObject o = new JSONObject();
        try {
            // The body is {"code","msg","permissionName"}, and a null msg leaves that key out.
            o.put("code", code).put("msg", msg).put("permissionName", permissionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsCallHelper.callJs(jsBridge, "onPermissionResult", o);
    }
}
