package com.renvarex.wallet.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class AppSettingUtils {

    public static boolean checkNotificationEnable(Context context) {
        return NotificationUtils.areNotificationsEnabled(context);
    }

    /**
     * 打开应用的通知设置页，打不开时为 false
     */
    public static boolean routeNotificationSettingPage(Context context, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
