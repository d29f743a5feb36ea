/*
 * Recording event reporting that currently only logs each event. instance and delegate both refer
 * to the same object. The static helpers all go through report with a null context, except
 * reportError, which passes the given context.
 */
package com.rensavex.screenrecord.support;

import android.content.Context;

import com.rensavex.common.base.Logger;

/**
 * 录屏埋点
 */
public class RecordReporter {
    public static final RecordReporter instance = new RecordReporter();
    public static final RecordReporter delegate = instance;

    public void report(Context context, String event, String detail) {
        // A missing detail is logged as the text "null", for example "start:null".
        Logger.i("RecordReporter", event + ":" + detail);
    }

    public static void reportEvent(String event) {
        instance.report(null, event, null);
    }

    public static void reportEventDetail(String event, String detail) {
        instance.report(null, event, detail);
    }

    public static void reportError(Context context, String msg) {
        instance.report(context, "recordError", msg);
    }
}
