// Plain stand-in for JPush's notification message (not served).
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationExtras;
}
