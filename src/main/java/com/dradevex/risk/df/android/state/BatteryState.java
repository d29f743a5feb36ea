/*
 * Process-wide static fields: the battery readings as strings, empty until written, plus the
 * upload flag and the timing that canInitSDK compares.
 */
package com.dradevex.risk.df.android.state;

/**
 * 电量状态（BatteryReceiver写入）和提交节奏
 */
public class BatteryState {
    public static String level = "";
    public static String status = "";
    public static String plugged = "";
    public static boolean uploading;
    public static long lastUploadTime;
    public static long uploadInterval;
}
