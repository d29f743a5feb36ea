/*
 * Implements the JavaScript-callable methods behind screen recording. Each @JavascriptInterface
 * entry posts its work to the main looper and returns at once, and the matching private method
 * then reads and writes state there. That state is the shared static RecordManager.state, plus the
 * RecordControl reached through the bridge. Starting a recording checks the arguments, copies the
 * extension settings into the control, reserves an output file, marks the state as started and
 * asks the system for screen-capture consent. Permissions, status, app name and stop requests are
 * answered from the same control and state. Outside a parse failure of the call arguments,
 * callbacks complete with success even when the request was refused; refusals are only logged and
 * reported.
 */
package com.rensavex.screenrecord;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.rensavex.common.base.Logger;
import com.rensavex.common.dsbridge.CompletionHandler;
import com.rensavex.common.vdi.ActivityCall;
import com.rensavex.common.vdi.JsCallHelper;
import com.rensavex.screenrecord.media.RecordManager;
import com.rensavex.screenrecord.support.ButtonStyleParser;
import com.rensavex.screenrecord.support.FloatingViewController;
import com.rensavex.screenrecord.support.PermissionStatus;
import com.rensavex.screenrecord.support.RecordReporter;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordNativeApi {

    /**
     * Every handler casts bridge.host to RecordControl, so a host of any other type makes each
     * call throw ClassCastException.
     */
    public RecordBridge bridge;

    public RecordNativeApi(RecordBridge bridge) {
        this.bridge = bridge;
    }

    //所有jsapi回调到主线程，然后操作就同步处理
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    //业务Api实现方法内，都在主线程
    @JavascriptInterface
    public void startRecord(Object args, CompletionHandler<String> cb) {
        Logger.d("RecordNativeApiOnMain","startRecord");
        RecordReporter.reportEvent("jsCallStartRecord");
        // The callback is not completed here; doStartRecord completes it later on the main thread.
        mainHandler.post(()->doStartRecord(args, cb));
    }
    /**
     * Runs on the main thread. It fills the control from the arguments and, only when the state
     * allows, launches the capture consent screen. Every path except the argument parse failure
     * ends by completing the callback with success.
     */
    private void doStartRecord(Object args, CompletionHandler<String> cb) {
        JSONObject arg;
        try {
            arg = JsCallHelper.getArg(args);
        } catch (JSONException e) {
            // Arguments that are not JSON are the only case answered with an error, and nothing
            // else runs.
            cb.complete(JsCallHelper.jsonErr(e));
            return;
        }
        String wsUrl = arg.optString("wsURL");
        String schema = arg.optString("schema");
        // optInt yields 0 for a missing key, which is later replaced by the default rate.
        // samplingInterval is only logged.
        int frameRate = arg.optInt("frameRate");
        int samplingInterval = arg.optInt("samplingInterval");
        String extParams = arg.optString("extSDKParams");
        Logger.d("RNativeApi",
                "baseUrl=" + wsUrl + ";schema=" + schema + ";frameRate=" + frameRate + ";samplingInterval =" + samplingInterval
                + ";extParams=" + extParams);
        RecordControl control = (RecordControl) bridge.host;
        Logger.d("RecordControl", "startRecord");
        // Without an available VDI and a context, the request is only logged and not reported.
        if (control.call.isVdiAvailable() && control.call.getContext() != null) {
            // wsURL and extSDKParams must both be non-empty. The URL is stored before extSDKParams
            // is parsed, so it stays set even if parsing fails.
            if (!TextUtils.isEmpty(wsUrl) && !TextUtils.isEmpty(extParams)) {
                control.wsUrl = wsUrl;
                try {
                    // If extParams is not valid JSON, this throws before anything is assigned.
                    // appPackageName is then cleared below, so no recording starts.
                    JSONObject ext = new JSONObject(extParams);
                    control.appPackageName = ext.optString("appPackageName");
                    // Unlike the opt calls around it, getLong throws when the key is missing or
                    // not numeric. A missing queryActivityIntervalInMill therefore aborts the
                    // start through the catch below.
                    control.queryActivityIntervalInMill = ext.getLong("queryActivityIntervalInMill");
                    control.reconnectIntervalMills = ext.optInt("reconnectIntervalMills");
                    control.maxReconnectTimes = ext.optInt("maxReconnectTimes");
                    String scaleStr = ext.optString("androidResolutionScale");
                    control.reportTuringFlag = ext.optInt("reportTuringFlag");
                    // A missing androidResolutionScale gives optString "", and parseDouble("")
                    // throws NumberFormatException. That clears appPackageName and blocks the
                    // start.
                    control.resolutionScale = Double.parseDouble(scaleStr);
                    control.jumpTips = ext.optString("jumpTips");
                    String styleStr = ext.optString("floatingButtonStyle");
                    control.floatingButtonStyle = ButtonStyleParser.parse(styleStr);
                    Logger.d("RecordControl",
                            "turing=" + control.reportTuringFlag + ";reconnectIntMill=" + control.reconnectIntervalMills
                            + ";maxReconnectTimes=" + control.maxReconnectTimes + ";resolutionScale=" + control.resolutionScale
                            + ";appPackageName=" + control.appPackageName + ";queryActivityIntervalInMill="
                            + control.queryActivityIntervalInMill + ";jumpTips=" + control.jumpTips + ";styleStr=" + styleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fields assigned before the exception keep their new values; only
                    // appPackageName is reset.
                    control.appPackageName = "";
                }
                // appPackageName is the only parsed field that blocks a start; it is cleared when
                // parsing fails, and the others may be left at defaults.
                if (TextUtils.isEmpty(control.appPackageName)) {
                    String msg = "startRecord no appPackageName!record state:" + RecordManager.state.status
                            + ",can not start record";
                    Logger.e("RecordControl", msg);
                    RecordReporter.reportError(control.call.getContext(), msg);
                } else {
                    if (frameRate <= 0) {
                        // For example, a frameRate of 0 or -5 becomes 10.
                        frameRate = 10;
                    }
                    Logger.d("RecordControl", "recordFrameRate =" + frameRate);
                    ActivityCall call = control.call;
                    double scale = control.resolutionScale;
                    RecordState state = RecordManager.state;
                    int status = state.status;
                    // Set on both branches below and decides whether the control is registered and
                    // JavaScript is notified.
                    boolean started;
                    //仅空闲、出错或已清理状态下可以开始新的录制
                    if (status != 0 && status != 4 && status != 5) {
                        started = false;
                    } else {
                        Context context = call.getContext();
                        // Recordings go under the app cache in the "bcvdisr" directory, which is
                        // created on first use.
                        File dir = new File(context.getCacheDir(), "bcvdisr");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The file name carries the current time in milliseconds, so two starts in
                        // the same millisecond would produce the same name.
                        File file = new File(dir, "vdisr_" + System.currentTimeMillis() + ".mp4");
                        try {
                            // A failure here is only printed; the path below is still stored as
                            // the recording target.
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        String path = file.getAbsolutePath();
                        // The state moves to 1 before consent is asked. Another startRecord during
                        // the consent screen then sees a status outside 0, 4 and 5 and is refused.
                        state.status = 1;
                        state.path = path;
                        state.errCode = 0;
                        state.errMsg = null;
                        // The rate and scale are copied into static RecordManager fields, so the
                        // most recent start overwrites them for every control.
                        RecordManager.frameRate = frameRate;
                        RecordManager.resolutionScale = scale;
                        // Opens the system screen-capture consent screen. Its result returns to
                        // the activity under request code 501.
                        call.startActivityForResult(((MediaProjectionManager) call.getContext()
                                .getSystemService("media_projection")).createScreenCaptureIntent(), 501);
                        started = true;
                    }
                    if (!started) {
                        String msg = "record state:" + RecordManager.state.status + ",can not start record";
                        Logger.e("RecordControl", msg);
                        RecordReporter.reportError(control.call.getContext(), msg);
                    } else {
                        // Registers this control as the active one in RecordManager, then pushes
                        // the new state (status 1) to JavaScript.
                        RecordManager.control = control;
                        HostContext hostContext = control.hostContext;
                        JsCallHelper.callJs(hostContext.jsBridge, "onRecordStatusChanged", JsCallHelper.arg(RecordManager.state));
                    }
                }
            } else {
                String msg = "startRecord illegal input param!record state:" + RecordManager.state.status
                        + ",can not start record";
                Logger.e("RecordControl", msg);
                RecordReporter.reportError(control.call.getContext(), msg);
            }
        } else {
            Logger.e("RecordControl", "binding or getActivity null when startRecord,return!");
        }
        // Completes with success whether or not recording actually started; the caller must read
        // the status to know the outcome.
        cb.complete(JsCallHelper.success());
    }

    @JavascriptInterface
    public void getAppName(Object args, CompletionHandler<String> cb) {
        Logger.d("RecordNativeApiOnMain","getAppName");
        RecordReporter.reportEvent("jsCallGetAppName");
        mainHandler.post(()->doGetAppName(cb));
    }
    /**
     * Answers with the application's label, or an empty string if the VDI or context is
     * unavailable or the label lookup throws.
     */
    private void doGetAppName(CompletionHandler<String> cb) {
        Logger.d("RNativeApi", "h5 getAppName");
        RecordControl control = (RecordControl) bridge.host;
        String appName = "";
        if (control.call.isVdiAvailable() && control.call.getContext() != null) {
            try {
                appName = String.valueOf(control.call.getContext().getPackageManager()
                        .getApplicationLabel(control.call.getContext().getApplicationInfo()));
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.w("RecordControl", "getAppName >> e:" + e.toString());
            }
        } else {
            Logger.e("RecordControl", "binding or getActivity null when getAppName,return!");
        }
        Logger.d("RNativeApi", "h5 getAppName:" + appName);
        cb.complete(JsCallHelper.success(new AppNameResult(bridge, appName)));
    }


    @JavascriptInterface
    public void isRsSupported(Object args, CompletionHandler<String> cb) {
        mainHandler.post(()->doIsRsSupported(args, cb));
    }
    /**
     * Answers {"support": true} on Android 5.0 and above. If the put fails, the object sent back
     * is empty.
     */
    private void doIsRsSupported(Object args, CompletionHandler<String> cb) {
        JSONObject json = new JSONObject();
        try {
            json.put("support", RecordVdi.isSupportScreenRecord());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cb.complete(JsCallHelper.success(new RecordBridge.JsonResult(json)));
    }

    @JavascriptInterface
    public void getRecordStatus(Object args, CompletionHandler<String> cb) {
        mainHandler.post(()->doGetRecordStatus(args, cb));
    }
    private void doGetRecordStatus(Object args, CompletionHandler<String> cb) {
        // Serialises the same static state that startRecord changes, through RecordState.toJson.
        cb.complete(JsCallHelper.success(RecordManager.state));
    }

    @JavascriptInterface
    public void requestPermission(Object args, CompletionHandler<String> cb) {
        Logger.d("RecordNativeApiOnMain","requestPermission");
        RecordReporter.reportEvent("jsCallReqPermission");
        mainHandler.post(()->doRequestPermission(args, cb));
    }
    /**
     * Handles two permission names, each opening the matching settings screen. Any other name does
     * nothing, but the callback still completes with success.
     */
    private void doRequestPermission(Object args, CompletionHandler<String> cb) {
        JSONObject arg;
        try {
            arg = JsCallHelper.getArg(args);
        } catch (JSONException e) {
            cb.complete(JsCallHelper.jsonErr(e));
            return;
        }
        String permissionName = arg.optString("permissionName");
        RecordControl control = (RecordControl) bridge.host;
        Logger.d("RecordControl", "h5 requestPermission:" + permissionName);
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permissionName)) {
            FloatingViewController controller = control.floatingViewController;
            ActivityCall call = control.call;
            Logger.d("FloatingViewController", "requestFloatingPermission");
            boolean granted;
            // When overlay permission is already held, it is recorded as granted and the host is
            // told right away. Otherwise the settings screen is opened and granted stays false
            // until that result is handled, under request code 1234.
            if (controller.hasPermission(call)) {
                granted = true;
            } else {
                call.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + call.getContext().getPackageName())), 1234);
                granted = false;
            }
            control.floatingPermissionGranted = granted;
            if (granted) {
                RecordReporter.reportEventDetail("floatWinPermissionSuccess", null);
                control.hostContext.notifyPermissionResult(0, "ok", "android.permission.SYSTEM_ALERT_WINDOW");
            }
        } else if ("android.permission.PACKAGE_USAGE_STATS".equals(permissionName)) {
            ActivityCall call = control.call;
            Logger.d("TopActivityQuery", "requestPermission");
            // Usage access has no check here: the settings screen is opened every time, under
            // request code 1235, and no state is changed.
            call.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1235);
        }
        cb.complete(JsCallHelper.success());
    }

    @JavascriptInterface
    public void checkPermission(Object args, CompletionHandler<String> cb) {
        Logger.d("RecordNativeApiOnMain","checkPermission");
        RecordReporter.reportEvent("jsCallCheckPermission");
        mainHandler.post(()->doCheckPermission(cb));
    }
    /**
     * Reports each permission as the string "1" or "0", with the overlay permission first and
     * usage access second.
     */
    private void doCheckPermission(CompletionHandler<String> cb) {
        Logger.i("RNativeApi", "h5 checkPermission");
        boolean floatingGranted = ((RecordControl) bridge.host).hasPermission("android.permission.SYSTEM_ALERT_WINDOW");
        boolean usageGranted = ((RecordControl) bridge.host).hasPermission("android.permission.PACKAGE_USAGE_STATS");
        String result = "h5 checkPermission:" + floatingGranted + ";" + usageGranted;
        Logger.i("RNativeApi", result);
        RecordReporter.reportEventDetail("checkPermissionResult", result);
        cb.complete(JsCallHelper.success(new PermissionStatus(floatingGranted ? "1" : "0", usageGranted ? "1" : "0")));
    }

    @JavascriptInterface
    public void endRecord(Object args, CompletionHandler<String> cb) {
        mainHandler.post(()->doEndRecord(args, cb));
    }
    /**
     * Unlike startRecord, this checks only isVdiAvailable and not the context. It stops with code
     * 0 and no message, and answers success either way.
     */
    private void doEndRecord(Object args, CompletionHandler<String> cb) {
        RecordControl control = (RecordControl) bridge.host;
        Logger.d("RecordControl", "endRecord");
        if (!control.call.isVdiAvailable()) {
            Logger.e("RecordControl", "binding or getActivity null when endRecord,return!");
        } else {
            RecordManager.stop(control.call.getContext(), 0, null);
        }
        cb.complete(JsCallHelper.success());
    }



}
