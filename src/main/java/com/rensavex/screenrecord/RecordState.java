/*
 * Shared recording status that is serialised to JavaScript. status starts at 0, and reset puts
 * every field back to that initial state.
 */
package com.rensavex.screenrecord;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordState  implements JsResult.JsData {
    public int status=0;
    public String path;
    public int errCode;
    public String errMsg;


    public void reset() {
        status=0;
        path=null;
        errCode=0;
        errMsg=null;
    }

    @Override
    public JSONObject toJson() {
        // errCode is left out when it is 0, and errMsg when it is null. A reset state therefore
        // serialises as {"recordStatus":0}, and a failed state also carries the code and message.
        JSONObject json=new JSONObject();
        try {
            json.put("recordStatus",status);
            if (errCode!=0)json.put("errCode",errCode);
            if (errMsg!=null)json.put("errMsg",errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
