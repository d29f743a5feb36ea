/*
 * Static logging front that prefixes tags and either forwards every call to an installed LogProxy
 * or prints to logcat when the level passes a global threshold. String.format runs only when
 * arguments are supplied.
 */
package com.rensavex.common.base;

import android.util.Log;

import androidx.annotation.Nullable;

public class Logger {

    public interface LogProxy {
        void log(int level, String tag, String content, @Nullable Throwable throwable);
    }

    public static LogProxy proxy = null;

    /**
     * The default threshold is ERROR, so d, i and w calls print nothing to logcat unless the level
     * is lowered or a proxy is set.
     */
    public static int level = Log.ERROR;

    public static void setLogLevel(int level) {
        Logger.level = level;
    }

    public static void setLogger(LogProxy proxy) {
        Logger.proxy = proxy;
    }

    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, tag, null, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, null, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, null, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, null, format, args);
    }

    public static void log(int level, String tag, String content) {
        log(level, tag, null, content, new Object[0]);
    }

    public static void log(int level, String tag, Throwable throwable, String format, Object[] args) {
        // A null tag becomes "BCSS"; "Net" becomes "BCSS_Net".
        tag = tag == null ? "BCSS" : "BCSS_" + tag;
        // The proxy gets every message whatever its level, along with the Throwable object itself.
        if (proxy != null) {
            if (args != null && args.length != 0) {
                format = String.format(format, args);
            }
            proxy.log(level, tag, format, throwable);
        } else if (Logger.level <= level) {
            String message;
            // Without arguments the text is used verbatim, so a literal percent sign is not read
            // as a specifier; d("T", "%d items", 3) prints "3 items".
            if (args != null && args.length > 0) {
                message = String.format(format, args);
            } else {
                message = format;
            }
            Log.println(level, tag, message);
            if (throwable != null) {
                // The stack trace goes out as a separate log entry with the same level and tag.
                Log.println(level, tag, Log.getStackTraceString(throwable));
            }
        }
    }
}
