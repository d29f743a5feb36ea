/*
 * Logs every tracking event, and posts it as a JSON object when WaServerConfig holds a non-empty
 * address. Each public method maps one event name to report, along with a detail string, an
 * optional per-event daId and a site. report builds the JSON on the caller's thread. It hands the
 * HTTP POST to one shared background thread, so uploads go out one at a time in submission order.
 * The static daId set through setDaId fills in when an event carries a null daId.
 */
package com.rensavex.common.report;

import android.content.Context;
import android.text.TextUtils;

import com.rensavex.FileInfo;
import com.rensavex.common.base.Logger;
import com.rensavex.common.report.wa.WaServerConfig;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK埋点：每个事件记日志，设置了上报地址时以JSON POST到该地址
 */
public class WeReporter {
    /**
     * One worker thread, so uploads never overlap and keep the order in which events were
     * reported.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Fallback for events whose own daId is null. It is read when the event is built, not when it
     * is sent.
     */
    private static String daId;

    public static void setDaId(String id) {
        daId = id;
    }

    public static void jsCallNative(String api) {
        report(null, "jsCallNative", api, null, null);
    }

    public static void jumpSuccess(Context context) {
        report(context, "jumpSuccess", null, null, null);
    }

    public static void jumpFailed(Context context) {
        report(context, "jumpFailed", null, null, null);
    }

    public static void clickFileManager(Context context, Object args, String daId) {
        report(context, "clickFileManager", null, daId, null);
    }

    public static void clickFileDetail(Context context, FileInfo info) {
        // A null info sends a null detail and a null daId, so the static daId is used.
        report(context, "clickFileDetail", info == null ? null : info.getFileId(), info == null ? null : info.getDaId(), null);
    }

    public static void clickExitDialog(Context context, String daId, String site, String appId) {
        report(context, "clickExitDialog", appId, daId, site);
    }

    public static void exitDialogCancel(Context context, String daId, String site, String appId) {
        report(context, "exitDialogCancel", appId, daId, site);
    }

    public static void exitDialogConfirm(Context context, String daId, String site, String appId) {
        report(context, "exitDialogConfirm", appId, daId, site);
    }

    public static void exitSdk(Context context, String closeType, String daId, String site, String appId) {
        // Detail joins the close type and app id with a comma, and a null part becomes the text
        // "null", as in "back,null".
        report(context, "exitSdk", closeType + "," + appId, daId, site);
    }

    private static void report(Context context, String event, String detail, String eventDaId, String site) {
        Logger.d("WeReporter", event + ":" + detail);
        // The address is read for each event, so events reported before an address is set are only
        // logged.
        final String url = WaServerConfig.getWaBaseUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final JSONObject o = new JSONObject();
        try {
            // org.json removes a key whose value is null, so a missing detail or site is left out
            // of the body rather than sent as null.
            o.put("event", event).put("detail", detail).put("site", site)
                    .put("daId", eventDaId == null ? daId : eventDaId).put("ts", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        // The lambda captures url and the JSON built now, so a later address change does not
        // affect an event already queued.
        EXECUTOR.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(o.toString().getBytes("UTF-8"));
                }
                // Waits for the server's reply so the POST completes before disconnect. The code
                // itself is not used, and any failure is only logged.
                conn.getResponseCode();
            } catch (Exception e) {
                Logger.w("WeReporter", "report failed:" + e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
    }
}
