/*
 * Holds the host that RecordNativeApi casts to RecordControl on every call. JsonResult wraps a
 * prebuilt JSONObject so it can be returned to JavaScript unchanged.
 */
package com.rensavex.screenrecord;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONObject;

public class RecordBridge {
    public RecordHost host;
    public RecordBridge(RecordHost host, HostContext hostContext) {
        this.host = host;
    }

    public static class JsonResult implements JsResult.JsData{
        public JSONObject json;

        public JsonResult(JSONObject json) {
            this.json = json;
        }

        @Override
        public JSONObject toJson() {
            return json;
        }
    }
}
