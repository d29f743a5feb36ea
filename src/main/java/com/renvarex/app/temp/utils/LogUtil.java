/*
 * Wraps android.util.Log so callers can log at five levels behind one static switch, allowLog.
 * Overloads that take only a message build their tag from the calling class, method and line, and
 * the tag overloads use the tag they are given. Message-only logging goes through logNoLimit,
 * which splits long text into chunks before a final write at the chosen level. The Throwable
 * overloads call Log directly without splitting.
 */
package com.renvarex.app.temp.utils;

import android.text.TextUtils;
import android.util.Log;

import com.renvarex.app.architecture.InjectionArchitecture;

/**
 * 类名称: LogUtil
 * 内容摘要: 日志工具
 * 修改备注:
 * Log.d 调试信息
 * Log.i 一般信息
 * Log.w 警告信息
 * Log.e 错误信息
 * Log.v 详细信息
 */
public class LogUtil {
    /**
     * 是否打印日志
     */
    public static boolean allowLog = true;
    /**
     * 日志的全局标记
     */
    public static String customTagPrefix = "x_log";

    private LogUtil() {}

    private static String getCallerTag() {
        // Frame 0 is this method and frame 1 is the public LogUtil method, so index 2 is the code
        // that called LogUtil; this only holds while each caller invokes getCallerTag directly
        // from a public entry point.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(L:%d)";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        tag =  TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":" + tag;
        return tag;
    }

    /**
     * A type other than the five Log level constants matches no case, so nothing is printed.
     */
    private static void printByLevel(int type, String tag, String msg) {
        switch (type) {
            case Log.VERBOSE :
                Log.v(tag, msg);
                break;
            case Log.DEBUG :
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN :
                Log.w(tag, msg);
                break;
            case Log.ERROR :
                Log.e(tag, msg);
                break;
        }
    }

    public static void d(String message) {
        if(!allowLog) return;
        logNoLimit(Log.DEBUG, getCallerTag(), message);
    }

    /**
     * Throwable overloads bypass logNoLimit, so their messages are not split and are not dropped
     * when empty.
     */
    public static void d(String message, Throwable throwable) {
        if(!allowLog) return;
        Log.d(getCallerTag(), message, throwable);
    }

    public static void d(String tag, String message) {
        if(!allowLog) return;
        logNoLimit(Log.DEBUG, tag, message);
    }

    public static void e(String message) {
        if(!allowLog) return;
        logNoLimit(Log.ERROR, getCallerTag(), message);
    }

    public static void e(String message, Throwable throwable) {
        if(!allowLog) return;
        Log.e(getCallerTag(), message, throwable);
    }

    public static void e(String tag, String message) {
        if(!allowLog) return;
        logNoLimit(Log.ERROR, tag, message);
    }

    public static void i(String message) {
        if(!allowLog) return;
        logNoLimit(Log.INFO, getCallerTag(), message);
    }

    public static void i(String message, Throwable throwable) {
        if(!allowLog) return;
        Log.i(getCallerTag(), message, throwable);
    }

    /**
     * Null or empty messages are dropped; allowLog is not checked here, so direct calls log even
     * when logging is switched off.
     */
    public static void logNoLimit(int type, String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 超长内容按段以 info 级别输出，最后一段按指定级别输出
        int limitedLength = 2001 - tag.length();
        // With a one-character tag each chunk is 2000 characters, so a 4500-character message
        // gives two 2000-character info lines and then 500 characters at the requested level.
        while (message.length() > limitedLength) {
            Log.i(tag, message.substring(0, limitedLength));
            message = message.substring(limitedLength);
        }
        printByLevel(type, tag, message);
    }

    public static void i(String tag, String message) {
        if(!allowLog) return;
        logNoLimit(Log.INFO, tag, message);
    }

    /**
     * Uses the package name as the tag and ignores allowLog; any exception, including one from
     * getting the application, is caught and the message is lost.
     */
    public static void onlineLog(String message) {
        try {
            String tag = InjectionArchitecture.getApplication().getPackageName();
            logNoLimit(Log.INFO, tag, message);
        } catch (Exception e) {}
    }

    public static void v(String message) {
        if(!allowLog) return;
        logNoLimit(Log.VERBOSE, getCallerTag(), message);
    }

    public static void v(String msg, Throwable throwable) {
        if(!allowLog) return;
        Log.v(getCallerTag(), msg, throwable);
    }

    /**
     * Logs the throwable alone under the caller tag, with no message text.
     */
    public static void w(Throwable throwable) {
        if(!allowLog) return;
        Log.w(getCallerTag(), throwable);
    }

    public static void w(String tag, String message) {
        if(!allowLog) return;
        logNoLimit(Log.WARN, tag, message);
    }

    public static void w(String message) {
        if(!allowLog) return;
        logNoLimit(Log.WARN, getCallerTag(), message);
    }

    public static void w(String message, Throwable throwable) {
        if(!allowLog) return;
        Log.w(getCallerTag(), message, throwable);
    }
}
