/*
 * Turns a Point into the JSON sent to JS; for example, Point(1080, 1920) becomes
 * {"width":1080,"height":1920}.
 */
package com.rensavex.vdi;

import android.graphics.Point;

import com.rensavex.common.vdi.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以宽高形式返回给JS的尺寸数据
 */
public class PointJsData implements JsResult.JsData {
    /**
     * Must be non-null, because toJson reads x and y directly.
     */
    public Point size;

    public PointJsData(Point p) {
        size = p;
    }

    @Override
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("width", size.x);
            j.put("height", size.y);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j;
    }
}
