/*
 * Carries an application name back to JavaScript as an object with a single "appName" key. toJson
 * builds a new JSONObject on each call and returns null if the put fails.
 */
package com.rensavex.screenrecord;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

public class AppNameResult implements JsResult.JsData{
    public final String appName;

    public AppNameResult(RecordBridge recordBridge, String appName) {
        this.appName=appName;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj=new JSONObject();
        try {
            obj.put("appName",appName);
        } catch (JSONException e) {
            e.printStackTrace();
            obj=null;
        }
        return obj;
    }

}
