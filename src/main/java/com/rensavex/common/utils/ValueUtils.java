/*
 * Converts dp to pixels with the display density, and formats millisecond timestamps for display.
 */
package com.rensavex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ValueUtils {
    public static float dp2px(Context context, float dp) {
        // For example, 16 dp at density 3.0 gives 48 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 毫秒时间戳转为"yyyy-MM-dd HH:mm"，不是数字时原样返回
     */
    public static String getTimeStamp(String ts) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(ts)) {
            return "";
        }
        try {
            // The number is taken as milliseconds since the epoch in the device time zone, and a
            // new formatter per call means no shared SimpleDateFormat state.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(ts)));
        } catch (NumberFormatException e) {
            return ts;
        }
    }
}
