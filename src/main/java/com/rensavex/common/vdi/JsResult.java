/*
 * Immutable result sent back to JS. toJson writes code and msg, and writes data only when present,
 * through the JsData interface each payload implements.
 */
package com.rensavex.common.vdi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回给JS的结果：{"code","msg","data"}
 */
public class JsResult {
    public interface JsData {
        JSONObject toJson();
    }

    public final int code;
    public final String msg;
    public final JsData data;

    public JsResult(int code, String msg, JsData data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            if (data != null) {
                // Nested as a JSONObject rather than a string, so JS receives structured data.
                o.put("data", data.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }
}
