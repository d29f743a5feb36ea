/*
 * Sends a StatusInfo snapshot to the configured status upload URL on a background thread. It uses
 * the same request layout as the device-info upload, but puts the packed data under "status". It
 * makes up to two attempts and sleeps 30 seconds after each attempt that yields no parsable JSON.
 * Outcomes are posted to mainHandler, which only logs them. A successful upload always updates
 * BatteryState's last upload time and interval, and run turns any exception into a logged failure.
 */
package com.dradevex.risk.df.android.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dradevex.risk.df.android.AntiFraudDF;
import com.dradevex.risk.df.android.AntiFraudParams;
import com.dradevex.risk.df.android.status.StatusInfo;
import com.dradevex.risk.df.android.pack.DataPacker;
import com.dradevex.risk.df.android.util.AppInfo;
import com.dradevex.risk.df.android.util.ClientInfo;
import com.dradevex.risk.df.android.util.Logger;
import com.dradevex.risk.df.android.util.StringUtils2;
import com.dradevex.risk.df.android.net.NetRequest;
import com.dradevex.risk.df.android.state.BatteryState;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitStatusInfoTask extends Thread {
    private StatusInfo info;
    private Context context;

    public SubmitStatusInfoTask(StatusInfo info, Context context) {
        this.info = info;
        this.context = context;
    }


    /**
     * Only builds a log line. what == 1 (success) logs an empty string, and any other message logs
     * code and desc from its data.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StringBuilder sbLog = new StringBuilder();
            if (msg.what == 1) {
            } else {
                Bundle bundle = msg.getData();
                if (bundle == null) return;
                sbLog.append("" + bundle.getString("code"));
                sbLog.append(" desc:" + bundle.getString("desc"));
            }
            Logger.debug(sbLog.toString());
        }
    };

    /**
     * 提交状态信息，最多尝试2次
     *
     * @throws JSONException
     */
    private void submitStatusInfo() throws InterruptedException, JSONException {
        JSONObject params = new JSONObject();
        params.put("tokenKey", AntiFraudDF.getInstance().getTokenKey());
        params.put("clientKey", ClientInfo.getClientKey());
        params.put("platform", "android");
        params.put("sdkVersion", "2.5.0");

        // Starts empty and takes the configured status upload URL whenever the params supply a
        // non-empty one.
        String url = "";
        AntiFraudParams afParams = AntiFraudDF.getInstance().getParams();
        if (afParams != null) {
            if (!StringUtils2.isEmpty(afParams.getStatusUploadUrl())) {
                url = afParams.getStatusUploadUrl();
            } else {
                // 用户没有设置提交地址
                if (afParams.isTestingEnv()) {
                    url = "";
                }
            }

            params.put("partnerId", "" + afParams.getPartnerId());
        }

        // 应用信息
        params.put("appName", AppInfo.getAppName(context));
        params.put("appVersion", AppInfo.getAppVersion(context));

        // The status text from info.toString() is packed, and its packed deviceInfo part is sent
        // under "status" together with ignoreIndex.
        String statusInfo = info.toString();
        Logger.debug(AntiFraudDF.getInstance().getTokenKey() + " statusInfo=" + statusInfo);
        DataPacker.Result result = DataPacker.pack(statusInfo);
        params.put("status", result.getDeviceInfo());
        params.put("ignoreIndex", result.getIgnoreIndex());

        Logger.debug("SubmitStatusInfoTask url=" + url + " params=" + params.toString());

        JSONObject resultJson = null;
        String jsonStr = null;
        int n;
        // 尝试提交2次，失败后等待30秒
        for (n = 0; n < 2; n++) {
            try {
                jsonStr = NetRequest
                        .get(url)
                        .useDefaults()
                        .contentType("application/json", "UTF-8")
                        .connectTimeout(35 * 1000)
                        .readTimeout(35 * 1000)
                        .body(params.toString())
                        .execute();
            } catch (Throwable ex) {
                Logger.error(ex);
            }

            Logger.debug("SubmitStatusInfoTask jsonStr=" + jsonStr);
            if (!StringUtils2.isNullOrEmpty(jsonStr)) {
                try {
                    resultJson = new JSONObject(jsonStr);
                } catch (Throwable ex) {
                    Logger.error(ex);
                }
            }

            if (resultJson != null)
                break;
            // An interrupt during this sleep throws InterruptedException out to run, which reports
            // it as a failure.
            Thread.sleep(30 * 1000);
        }

        Logger.debug("submit result=" + resultJson);
        Message msg = mainHandler.obtainMessage();
        // With no parsable response, a failure message with empty code and desc is posted and the
        // handler only logs it.
        if (resultJson == null) {
            // 提交失败
            String code = "";
            String desc = "";
            Logger.debug(code + desc);
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            bundle.putString("desc", desc);
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        } else {
            String resultCode = resultJson.optString("resultCode");
            String resultDesc = resultJson.optString("resultDesc");
            JSONObject resultData = resultJson.optJSONObject("resultData");

            if (TextUtils.equals(resultCode, "")) {
                // 提交成功
                Logger.debug("状态提交成功");
                int upInterval = 0;
                if (resultData != null) {
                    upInterval = resultData.optInt("upInterval");
                }

                // Unlike the device-info task, nothing gates this: every successful status upload
                // resets lastUploadTime and sets the interval to the server's positive upInterval,
                // or 600000 otherwise.
                BatteryState.lastUploadTime = System.currentTimeMillis();
                BatteryState.uploadInterval = upInterval > 0 ? upInterval : 600000;
                mainHandler.sendEmptyMessage(1);
            } else {
                // 提交失败
                Bundle bundle = new Bundle();
                bundle.putString("code", resultCode);
                bundle.putString("desc", resultDesc);
                msg.setData(bundle);
                mainHandler.sendMessage(msg);
                Logger.error(resultDesc);
            }
        }
    }

    /**
     * Any exception, such as a JSON error or an interrupted sleep, becomes a failure message with
     * empty code and desc. This task never touches BatteryState.uploading.
     */
    @Override
    public void run() {
        super.run();

        try {
            // 开始提交状态信息
            submitStatusInfo();
        } catch (Throwable ex) {
            Message msg = mainHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("code", "");
            bundle.putString("desc", "");
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        }
    }
}
