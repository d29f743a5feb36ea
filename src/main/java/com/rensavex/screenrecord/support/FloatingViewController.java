/*
 * Checks whether the app may draw floating windows for the context of the given ActivityCall.
 */
package com.rensavex.screenrecord.support;

import android.os.Build;
import android.provider.Settings;

import com.rensavex.common.vdi.ActivityCall;

/**
 * 悬浮窗权限
 */
public class FloatingViewController {
    public boolean hasPermission(ActivityCall call) {
        // A null context yields false, and below Android M the permission is treated as granted
        // without asking Settings.
        return call.getContext() != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(call.getContext()));
    }
}
