/*
 * Android log helpers under one tag. String.valueOf lets a null message print as null instead of
 * failing.
 */
package com.dradevex.risk.df.android.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "AntiFraudDF";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
