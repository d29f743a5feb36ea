/*
 * Gathers build, screen and battery details into a new JSONObject on each call.
 */
package com.dradevex.risk.df.android.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dradevex.risk.df.android.state.BatteryState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集设备信息
 */
public class DeviceInfoCollector {
    public static JSONObject collect(Context context) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("brand", Build.BRAND);
        o.put("model", Build.MODEL);
        o.put("osVersion", Build.VERSION.RELEASE);
        o.put("sdkInt", Build.VERSION.SDK_INT);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen is width x height in pixels, for example 1080x2340. Density is the display's
        // scale factor.
        o.put("screen", dm.widthPixels + "x" + dm.heightPixels);
        o.put("density", dm.density);
        // Comes from BatteryState, so it is empty until that field has been written.
        o.put("batteryLevel", BatteryState.level);
        o.put("packageName", context.getPackageName());
        return o;
    }
}
