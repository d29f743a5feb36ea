/*
 * Stores the last submission status and the time it was recorded in the private preferences file
 * df_status. Each call overwrites the previous record, and apply writes asynchronously.
 */
package com.dradevex.risk.df.android.util;

import android.content.Context;

/**
 * 记下最近一次提交的结果
 */
public class StatusRecorder {
    private static final StatusRecorder INSTANCE = new StatusRecorder();

    public static StatusRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String status, Context context) {
        context.getSharedPreferences("df_status", Context.MODE_PRIVATE).edit()
                .putString("lastStatus", status).putLong("lastTime", System.currentTimeMillis()).apply();
    }
}
