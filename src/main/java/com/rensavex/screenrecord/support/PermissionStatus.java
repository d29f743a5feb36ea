/*
 * Reports the floating-window and usage-access permission flags to the page as a JSON object.
 */
package com.rensavex.screenrecord.support;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悬浮窗和使用情况访问权限，"1"已授权，"0"未授权
 */
public class PermissionStatus implements JsResult.JsData {
    public final String floating;
    public final String usageStats;

    public PermissionStatus(String floating, String usageStats) {
        this.floating = floating;
        this.usageStats = usageStats;
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            // Field floating is written under the key "floatWindow", and usageStats keeps its own
            // name.
            o.put("floatWindow", floating).put("usageStats", usageStats);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }
}
