// Plain stand-in for JPush (not served): no push service here. It keeps the stop/resume state the
// app sets and never registers, so getRegistrationID is always empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean initialized;
    private static boolean stopped;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void setBadgeNumber(Context context, int num) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
