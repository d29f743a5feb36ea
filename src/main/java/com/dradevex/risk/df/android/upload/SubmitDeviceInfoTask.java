/*
 * Builds a JSON request on a background thread from the SDK parameters, app details and collected
 * device data, sends it in up to two attempts, and reports the outcome to the registered
 * OnDFListener callbacks on the main thread. submitDeviceInfo does the work and posts messages to
 * mainHandler, and run turns any thrown error into a failure message. shouldNotify is true only
 * when no supplementary info was given. It decides whether listeners hear the result and whether
 * BatteryState's upload timing and uploading flag change.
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
import com.dradevex.risk.df.android.OnDFListener;
import com.dradevex.risk.df.android.pack.DataPacker;
import com.dradevex.risk.df.android.util.AppInfo;
import com.dradevex.risk.df.android.util.ClientInfo;
import com.dradevex.risk.df.android.util.DeviceInfoCollector;
import com.dradevex.risk.df.android.util.Logger;
import com.dradevex.risk.df.android.util.StatusRecorder;
import com.dradevex.risk.df.android.util.StringUtils2;
import com.dradevex.risk.df.android.net.NetRequest;
import com.dradevex.risk.df.android.state.BatteryState;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitDeviceInfoTask extends Thread {
    private Context context;
    private JSONObject supplyInfo;
    /**
     * Set once in the constructor: true for plain device-info submissions (supplyInfo null), false
     * when supplementary info is attached.
     */
    private boolean shouldNotify = true;

    public SubmitDeviceInfoTask(Context context, JSONObject suppluInfo) {
        this.context = context;
        this.supplyInfo = suppluInfo;
        if (supplyInfo == null) {
            shouldNotify = true;
        } else {
            shouldNotify = false;
        }
    }


    /**
     * Runs on the main looper. what == 1 means success and hands the current token key to each
     * non-null listener, while any other value reads code and desc from the message data for
     * onFailure. The listener list is read again at delivery, so an empty list at that moment
     * drops the message.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<OnDFListener> listeners = AntiFraudDF.getInstance().getOnDFListener();
            if (listeners == null || listeners.size() == 0) {
                return;
            }

            if (msg.what == 1) {
                // 成功
                for (OnDFListener l : listeners) {
                    if (l != null) {
                        l.onSuccess(AntiFraudDF.getInstance().getTokenKey());
                    }
                }
            } else {
                // 失败
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String code = bundle.getString("code");
                    String desc = bundle.getString("desc");
                    for (OnDFListener l : listeners) {
                        if (l != null) {
                            l.onFailure(code, desc);
                        }
                    }
                }
            }
        }
    };

    /**
     * 提交设备信息，最多尝试2次
     *
     * @throws JSONException
     */
    private void submitDeviceInfo() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("tokenKey", AntiFraudDF.getInstance().getTokenKey());
        params.put("clientKey", ClientInfo.getClientKey());
        params.put("platform", "android");
        params.put("sdkVersion", "2.5.0");

        // The URL starts empty and takes the configured device-info upload URL whenever the params
        // supply a non-empty one.
        String url = "";
        AntiFraudParams afParams = AntiFraudDF.getInstance().getParams();
        if (afParams != null) {
            if (!StringUtils2.isEmpty(afParams.getDeviceInfoUploadUrl())) {
                url = afParams.getDeviceInfoUploadUrl();
            } else {
                // 用户没有设置提交地址
                if (afParams.isTestingEnv()) {
                    url = "";
                }
            }

            // app信息
            params.put("partnerId", "" + afParams.getPartnerId());
            if (afParams.getAppId() != null) {
                params.put("appId", afParams.getAppId());
            }
        }

        // 应用信息
        params.put("appName", AppInfo.getAppName(context));
        params.put("appVersion", AppInfo.getAppVersion(context));

        // Device data is turned into a string once. With supplyInfo, both strings are packed
        // together and the packed supplyInfo is sent as well. Both branches send the packer's
        // ignoreIndex.
        String deviceInfo = DeviceInfoCollector.collect(context).toString();
        Logger.debug(AntiFraudDF.getInstance().getTokenKey() + " deviceInfo=" + deviceInfo);
        if (supplyInfo != null) {
            // 提交设备信息及补充信息
            DataPacker.Result result = DataPacker.pack(deviceInfo, supplyInfo.toString());
            params.put("deviceInfo", result.getDeviceInfo());
            params.put("supplyInfo", result.getSupplyInfo());
            params.put("ignoreIndex", result.getIgnoreIndex());
            Logger.debug("" + AntiFraudDF.getInstance().getTokenKey());
        } else {
            // 提交设备信息
            DataPacker.Result result = DataPacker.pack(deviceInfo);
            params.put("deviceInfo", result.getDeviceInfo());
            params.put("ignoreIndex", result.getIgnoreIndex());
        }

        Logger.debug("SubmitDeviceInfoTask url=" + url + " params=" + params.toString());

        JSONObject result = null;
        String jsonStr = null;

        // 尝试提交2次
        for (int i = 0; i < 2; i++) {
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

            Logger.debug("SubmitDeviceInfoTask jsonStr=" + jsonStr);
            if (!StringUtils2.isNullOrEmpty(jsonStr)) {
                try {
                    result = new JSONObject(jsonStr);
                } catch (Throwable ex) {
                    Logger.error(ex);
                }
            }

            // 一次提交成功，则不再提交
            if (result != null)
                break;
        }

        // Listeners are read again here, so the checks below use the registrations as they stand
        // when the request completes.
        List<OnDFListener> listeners = AntiFraudDF.getInstance().getOnDFListener();
        Logger.debug("submit result=" + result);
        Message msg = mainHandler.obtainMessage();
        // No parsable response after both attempts. The failure, with empty code and desc, is
        // recorded and sent only when listeners exist and shouldNotify is set.
        if (result == null) {
            // 提交失败
            String code = "";
            String desc = "";
            Logger.debug(code + desc);
            if (listeners != null && listeners.size() > 0 && shouldNotify) {
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("desc", desc);
                StatusRecorder.getInstance().record(code, context);
                msg.setData(bundle);
                mainHandler.sendMessage(msg);
            }
        } else {
            String resultCode = result.optString("resultCode");
            String resultDesc = result.optString("resultDesc");
            JSONObject resultData = result.optJSONObject("resultData");

            // Only a resultCode equal to this literal counts as success, and every other code
            // takes the failure branch.
            if (TextUtils.equals(resultCode, "")) {
                // 提交成功
                Logger.debug("设备信息提交成功");
                int upInterval = 0;
                if (resultData != null) {
                    upInterval = resultData.optInt("upInterval");
                }
                if (shouldNotify) {
                    BatteryState.lastUploadTime = System.currentTimeMillis();
                    // A missing or non-positive upInterval falls back to 600000, while a server
                    // value such as 300000 is kept as is.
                    BatteryState.uploadInterval = upInterval > 0 ? upInterval : 600000;
                }
                if (listeners != null && listeners.size() > 0) {
                    if (shouldNotify)
                        mainHandler.sendEmptyMessage(1);
                }
                // The success callback needs listeners and shouldNotify, but StatusRecorder
                // records "true" for every successful response.
                StatusRecorder.getInstance().record("true", context);
            } else {
                // 提交失败
                if (listeners != null && listeners.size() > 0) {
                    // A server-side failure passes the server's resultCode and resultDesc to
                    // listeners and records them, again only when shouldNotify is set.
                    if (shouldNotify) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", resultCode);
                        bundle.putString("desc", resultDesc);
                        StatusRecorder.getInstance().record("false code:" + resultCode + " desc:"+resultDesc, context);
                        msg.setData(bundle);
                        mainHandler.sendMessage(msg);
                    }
                }

                Logger.error(resultDesc);
            }
        }
    }

    /**
     * Any Throwable from submitDeviceInfo, including JSONException, becomes a failure notification
     * with empty code and desc, under the same listener and shouldNotify conditions.
     */
    @Override
    public void run() {
        super.run();

        try {
            // 开始提交设备信息
            submitDeviceInfo();
        } catch (Throwable ex) {
            List<OnDFListener> listeners = AntiFraudDF.getInstance().getOnDFListener();
            if (listeners != null && listeners.size() > 0) {
                if (shouldNotify) {
                    Message msg = mainHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "");
                    bundle.putString("desc", "");
                    StatusRecorder.getInstance().record("", context);
                    msg.setData(bundle);
                    mainHandler.sendMessage(msg);
                }
            }
        }

        // After every plain device-info run, success or failure, the shared uploading flag is
        // cleared. Supplementary submissions leave it as it was.
        if (shouldNotify) {
            BatteryState.uploading = false;
        }
    }
}
