/*
 * Builds the JSON reply strings sent back to web pages. It offers fixed success and failure
 * envelopes serialized with Gson, and a Builder that collects key-value pairs into a "data" object
 * wrapped in a success envelope.
 */
package com.renvarex.wallet.base.web;

import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.data.BaseBeanParent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCallBackUtil {
    /**
     * Success is code "sc0" with result "success"; Gson's default settings leave a null message
     * out of the output.
     */
    public static String getSuccess(String message) {
        BaseBeanParent baseBeanParent = new BaseBean<>();
        baseBeanParent.code = "sc0";
        baseBeanParent.result = "success";
        baseBeanParent.message = message;
        return new Gson().toJson(baseBeanParent);
    }

    /**
     * Every failure uses code "404" and result "fail", whatever the cause.
     */
    public static String getFail(String msg) {
        BaseBeanParent baseBeanParent = new BaseBean<>();
        baseBeanParent.code = "404";
        baseBeanParent.result = "fail";
        baseBeanParent.message = msg;
        return new Gson().toJson(baseBeanParent);
    }

    public static class Builder {
        HashMap<String, Object> data;

        public Builder() {
            data = new HashMap<>();
        }

        /**
         * A later add with the same key replaces the earlier value.
         */
        public Builder add(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder add(String key, Boolean value) {
            data.put(key, value);
            return this;
        }

        /**
         * HashMap keeps no order, so keys may come out in any order; the envelope shares code
         * "sc0" with getSuccess but carries "data" and has no result field.
         */
        public String build() {
            JSONObject json = new JSONObject();
            Set<Map.Entry<String, Object>> entries = data.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject json2 = new JSONObject();
            try {
                json2.put("data", json);
                json2.put("message", "成功");
                json2.put("code", "sc0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json2.toString();
        }
    }
}
