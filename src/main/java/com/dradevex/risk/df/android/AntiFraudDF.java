/*
 * Singleton entry point for the device-fingerprint uploads. initialize stores the params, makes a
 * fresh token key and marks BatteryState as uploading. It then starts two tasks on the application
 * context, one for device info and one for status info. canInitSDK reads the same shared
 * BatteryState fields to decide whether another initialize may start.
 */
package com.dradevex.risk.df.android;

import android.content.Context;

import com.dradevex.risk.df.android.state.BatteryState;
import com.dradevex.risk.df.android.status.StatusInfo;
import com.dradevex.risk.df.android.upload.SubmitDeviceInfoTask;
import com.dradevex.risk.df.android.upload.SubmitStatusInfoTask;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 设备指纹SDK入口：生成tokenKey，提交设备信息和状态信息，结果通知OnDFListener
 */
public class AntiFraudDF {
    private static final AntiFraudDF INSTANCE = new AntiFraudDF();
    /**
     * setOnDFListener clears the list before adding, so the list holds at most the last listener
     * set.
     */
    private final List<OnDFListener> listeners = new ArrayList<>();
    private AntiFraudParams params;
    private String tokenKey;

    public static AntiFraudDF getInstance() {
        return INSTANCE;
    }

    public void setOnDFListener(OnDFListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public List<OnDFListener> getOnDFListener() {
        return listeners;
    }

    public AntiFraudParams getParams() {
        return params;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * 不在提交中，且距上次提交已过服务端给出的间隔时才可再次初始化
     */
    public boolean canInitSDK() {
        // Example: with lastUploadTime 0 and uploadInterval 0, the check passes as soon as
        // uploading is false.
        return !BatteryState.uploading
                && System.currentTimeMillis() - BatteryState.lastUploadTime >= BatteryState.uploadInterval;
    }

    public void initialize(Context context, AntiFraudParams params) {
        this.params = params;
        Context app = context.getApplicationContext();
        // The key is the partner id (or empty when null), an underscore, and a 32-hex-digit UUID
        // with its dashes removed.
        tokenKey = (params.getPartnerId() == null ? "" : params.getPartnerId()) + "_"
                + UUID.randomUUID().toString().replace("-", "");
        // Set before the tasks start, so from here canInitSDK returns false until uploading is
        // cleared.
        BatteryState.uploading = true;
        new SubmitDeviceInfoTask(app, null).start();
        new SubmitStatusInfoTask(new StatusInfo(app), app).start();
    }
}
