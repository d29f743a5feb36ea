/*
 * Builds a JSON snapshot at construction: the battery strings from BatteryState, the active
 * network's type name or none, and the current time in milliseconds. toString returns that JSON.
 */
package com.dradevex.risk.df.android.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradevex.risk.df.android.state.BatteryState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备的即时状态：电量和网络
 */
public class StatusInfo {
    private final JSONObject json = new JSONObject();

    public StatusInfo(Context context) {
        // put throws JSONException only for a null name or a non-finite number, so the catch
        // leaves whatever fields were already put.
        try {
            json.put("batteryLevel", BatteryState.level);
            json.put("batteryStatus", BatteryState.status);
            json.put("batteryPlugged", BatteryState.plugged);
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager and a missing active network both give network none.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            json.put("network", info == null ? "none" : info.getTypeName());
            json.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
