/*
 * Reads the app's label and version name from the PackageManager.
 */
package com.dradevex.risk.df.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInfo {
    public static String getAppName(Context context) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
