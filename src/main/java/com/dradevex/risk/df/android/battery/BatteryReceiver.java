/*
 * Turns each battery-change broadcast into three strings kept in the shared BatteryState fields: a
 * status label, a plug-source label and a whole-number percentage. Each matching broadcast
 * overwrites all three fields.
 */
package com.dradevex.risk.df.android.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.dradevex.risk.df.android.state.BatteryState;

/**
 * 电量状态
 *
 */
public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Any other action leaves BatteryState untouched, and the action match ignores case.
        if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A status the chain does not list, including the -1 default when the extra is absent,
            // keeps this initial value.
            String strStatus = "";
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                strStatus = "charging";
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                strStatus = "full";
            } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                strStatus = "discharging";
            } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                strStatus = "notCharging";
            }
            BatteryState.status = strStatus;
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // Only USB and AC sources get a label; any other plug value, or none, keeps the
            // initial value.
            String strPlugged = "";
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                strPlugged = "usbCharge";
            } else if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                strPlugged = "acCharge";
            }
            BatteryState.plugged = strPlugged;
            int percent = -1;
            // Level is scaled to 0–100 by integer division, so level 37 with scale 50 gives 3700 /
            // 50 = 74. A missing level or a non-positive scale stores "-1".
            if (level >= 0 && scale > 0)
                percent = (level * 100) / scale;
            BatteryState.level = percent + "";
        }
    }
}
