/*
 * Parses the floating button style from a JSON string, keeping the default for any field that is
 * missing or cannot be parsed.
 */
package com.rensavex.screenrecord.support;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 悬浮按钮样式：{"text","textColor","bgColor"}
 */
public class ButtonStyleParser {
    public String text = "";
    public int textColor = Color.WHITE;
    public int bgColor = Color.parseColor("#3071F2");

    public static ButtonStyleParser parse(String style) {
        ButtonStyleParser p = new ButtonStyleParser();
        // A null or empty string returns the defaults: empty text, white text and the blue
        // background.
        if (TextUtils.isEmpty(style)) {
            return p;
        }
        try {
            JSONObject o = new JSONObject(style);
            p.text = o.optString("text", p.text);
            if (o.has("textColor")) p.textColor = Color.parseColor(o.getString("textColor"));
            if (o.has("bgColor")) p.bgColor = Color.parseColor(o.getString("bgColor"));
        } catch (Exception e) {
            // Fields set before the failure keep their new values; with
            // {"textColor":"#FF0000","bgColor":"bad"} the text colour becomes red and the
            // background stays the default.
            e.printStackTrace();
        }
        return p;
    }
}
