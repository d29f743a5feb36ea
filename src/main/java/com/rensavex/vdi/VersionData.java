/*
 * Returns an app version to the page as a {"version": ...} JSON object.
 */
package com.rensavex.vdi;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionData implements JsResult.JsData {
    public final String version;

    public VersionData(String version) {
        this.version = version;
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }
}
