/*
 * Recording module of the VDI screen. onOpenVdi exposes the JS namespace "record" and stores the
 * WebView for callbacks. The screen-capture consent result arrives through onActivityResult, which
 * starts a MediaRecordTask through Recorder. When the task reports success on the main thread,
 * status moves to 2, the page is told, and a WebSocket is opened. From then on, each encoded frame
 * is sent as JSON with Base64 data while the task is pushing. RecordManager's static fields
 * control, recordTask and state are shared across these steps and gate each one. finish closes the
 * socket and the task, and closing the page calls RecordManager.stop.
 */
package com.rensavex.screenrecord;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.rensavex.VDIParam;
import com.rensavex.common.base.Logger;
import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.common.ui.Toasts;
import com.rensavex.common.vdi.ActivityCall;
import com.rensavex.common.vdi.ActivityCallback;
import com.rensavex.common.vdi.JsCallHelper;
import com.rensavex.common.vdi.VdiControl;
import com.rensavex.screenrecord.media.EncodeCallback;
import com.rensavex.screenrecord.media.MediaRecordTask;
import com.rensavex.screenrecord.media.RecordManager;
import com.rensavex.screenrecord.media.ResultCallback;
import com.rensavex.screenrecord.support.ButtonStyleParser;
import com.rensavex.screenrecord.support.FloatingViewController;
import com.rensavex.screenrecord.websocket.WebSocketClient;
import com.rensavex.screenrecord.websocket.WebSocketHost;
import com.rensavex.vdi.VdiEnvConfig;

import org.json.JSONObject;

/**
 * VDI页面上的录屏模块：注册录屏JS接口（命名空间"record"），处理录屏授权结果，
 * 录制开始后把编码的画面经WebSocket推给服务端，按服务端的指令结束。
 */
public class RecordControl implements VdiControl, RecordHost, WebSocketHost, ActivityCallback, EncodeCallback {
    public final ActivityCall call;
    public final ActivityCall binding;
    /**
     * Start results and tips are posted here, so they run on the main thread whatever thread
     * reports them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HostContext hostContext = new HostContext();
    public final FloatingViewController floatingViewController = new FloatingViewController();
    /**
     * One Recorder per module, and its running task is also published as RecordManager.recordTask.
     */
    public final Recorder recorder = new Recorder();
    /**
     * Null until the first successful start, and a new client is made each time connectWebSocket
     * runs.
     */
    public WebSocketClient webSocketClient;

    /**
     * Address used by connectWebSocket; it is read when connecting, not when set.
     */
    public String wsUrl;
    public String appPackageName;
    public long queryActivityIntervalInMill;
    public int reconnectIntervalMills;
    public int maxReconnectTimes;
    public int reportTuringFlag;
    public double resolutionScale = 1.0;
    public String jumpTips;
    public ButtonStyleParser floatingButtonStyle;
    public boolean floatingPermissionGranted;
    public boolean wsConnected;
    /**
     * Set by finish before it closes the socket.
     */
    public boolean normalClosed;

    public RecordControl(ActivityCall call) {
        this.call = call;
        this.binding = call;
        // Registers at construction, so activity results and destroy reach this module from the
        // start.
        call.registerActivityCallback(this);
    }

    /** 录制任务和它的启动结果回调 */
    public class Recorder {
        public ResultCallback callback;
        public MediaRecordTask task;

        public void start(MediaProjection projection) {
            Context context = call.getContext();
            // Size and density come from the current display metrics, while frame rate, scale and
            // output path come from RecordManager's shared state.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            MediaRecordTask.RecordConfig config = new MediaRecordTask.RecordConfig(false, dm.widthPixels, dm.heightPixels,
                    dm.heightPixels, RecordManager.frameRate, RecordManager.resolutionScale, dm.densityDpi, dm.density,
                    RecordManager.state.path);
            // The start result is posted to the main thread before onRecordStarted handles it.
            callback = (success, message) -> mainHandler.post(() -> onRecordStarted(this, success, message));
            // The wrapper reads callback when the task reports, and does nothing if it is null.
            // RecordControl itself receives the encoded frames.
            task = new MediaRecordTask(projection, config, (s, m) -> {
                ResultCallback cb = callback;
                if (cb != null) {
                    cb.onResult(s, m);
                }
            }, RecordControl.this);
            // Published before start, so onEncoded can find the task as soon as frames flow.
            RecordManager.recordTask = task;
            task.start();
        }

        public void stop() {
            if (task != null) {
                // Dropping the reference makes a repeated stop do nothing.
                task.release();
                task = null;
            }
        }
    }

    private void onRecordStarted(Recorder r, boolean success, String message) {
        // Acts only while status is 1, the same value onActivityResult requires before starting.
        if (r.callback == null || RecordManager.state.status != 1) {
            return;
        }
        if (!success) {
            // A failed start goes through RecordManager.stop with -61443 and the task's message.
            RecordManager.stop(call.getContext(), -61443, message);
            return;
        }
        // Status becomes 2 before the page is told, so the state sent to JS already carries it.
        RecordManager.state.status = 2;
        JsCallHelper.callJs(hostContext.jsBridge, "onRecordStatusChanged", JsCallHelper.arg(RecordManager.state));
        // The socket opens only after the recording has started.
        connectWebSocket();
    }

    /** 连到页面给出的wsURL，连上后开始推送画面 */
    public void connectWebSocket() {
        webSocketClient = new WebSocketClient();
        webSocketClient.url = wsUrl;
        webSocketClient.host = this;
        // Non-positive settings leave the client's own retry defaults in place.
        if (maxReconnectTimes > 0) {
            webSocketClient.maxRetries = maxReconnectTimes;
        }
        if (reconnectIntervalMills > 0) {
            webSocketClient.retryDelay = reconnectIntervalMills;
        }
        webSocketClient.connect();
    }

    @Override
    public void onEncoded(byte[] data, boolean keyFrame, long presentationTimeUs) {
        MediaRecordTask task = RecordManager.recordTask;
        // Frames are dropped until the task is pushing and a client exists.
        if (task == null || !task.pushing || webSocketClient == null) {
            return;
        }
        try {
            // Each frame is one text message with cmd, keyFrame, pts and data. NO_WRAP keeps the
            // Base64 on one line, and Base64 grows data by a third, so 3000 bytes become 4000
            // characters.
            webSocketClient.send(new JSONObject().put("cmd", "frame").put("keyFrame", keyFrame)
                    .put("pts", presentationTimeUs).put("data", Base64.encodeToString(data, Base64.NO_WRAP)).toString());
        } catch (Exception e) {
            // A failed send is only logged, and the next frame is tried as usual.
            Logger.w("RecordControl", "send frame failed:" + e);
        }
    }

    public boolean hasPermission(String permission) {
        Context context = call.getContext();
        // Without a context, every permission counts as not granted.
        if (context == null) {
            return false;
        }
        // The overlay permission is delegated to FloatingViewController.
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return floatingViewController.hasPermission(call);
        }
        // Any other name is answered by the usage-stats app op for this app's uid and package, and
        // counts only when it is MODE_ALLOWED, so MODE_DEFAULT reads as denied.
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** 可在任意线程调用，提示在主线程显示 */
    public void showTips(boolean end, String tips, ButtonStyleParser style) {
        // Always posted, even from the main thread, so the toast shows after the current work.
        mainHandler.post(() -> Toasts.show(call.getContext(), tips));
    }

    /** 提示后停止推送和录制，录制状态由随后的RecordManager.stop给出 */
    public void finish(boolean end, String tips, ButtonStyleParser style) {
        showTips(end, tips, style);
        normalClosed = true;
        if (webSocketClient != null) {
            // Close code 1000 is the WebSocket normal-closure code.
            webSocketClient.close(1000, "finish");
        }
        recorder.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context = call.getContext();
        // Request 501 is handled only by the module in RecordManager.control, and only while
        // status is 1; any other module on the screen ignores it.
        if (requestCode == 501 && RecordManager.control == this && RecordManager.state.status == 1) {
            if (resultCode != Activity.RESULT_OK || context == null) {
                // Refused consent or a missing context stops with -61440.
                RecordManager.stop(context, -61440, "用户拒绝录屏授权");
                return;
            }
            MediaProjection projection = null;
            // Exceptions from getMediaProjection, such as SecurityException, are logged and then
            // handled like a null projection.
            try {
                projection = ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                        .getMediaProjection(resultCode, data);
            } catch (Exception e) {
                Logger.e("RecordControl", "getMediaProjection failed:" + e);
            }
            if (projection == null) {
                // -61441 when no projection was obtained.
                RecordManager.stop(context, -61441, "获取录屏授权失败");
            } else {
                recorder.start(projection);
            }
        } else if (requestCode == 1234) {
            // resultCode is not used here. The permission is checked again, kept in
            // floatingPermissionGranted, and reported as 0 and "ok" or as -1 and "denied".
            floatingPermissionGranted = hasPermission("android.permission.SYSTEM_ALERT_WINDOW");
            hostContext.notifyPermissionResult(floatingPermissionGranted ? 0 : -1,
                    floatingPermissionGranted ? "ok" : "denied", "android.permission.SYSTEM_ALERT_WINDOW");
        } else if (requestCode == 1235) {
            // Same check and report for usage stats, without storing the result.
            boolean granted = hasPermission("android.permission.PACKAGE_USAGE_STATS");
            hostContext.notifyPermissionResult(granted ? 0 : -1, granted ? "ok" : "denied",
                    "android.permission.PACKAGE_USAGE_STATS");
        }
    }

    @Override
    public void onOpenVdi(VDIParam param, DWebView webView) {
        // The WebView is stored before the JS object is added, so callbacks have a target once the
        // page can call in.
        hostContext.jsBridge = webView;
        // JS reaches native methods under "record"; the bridge gets this module and hostContext.
        webView.addJavascriptObject(new RecordNativeApi(new RecordBridge(this, hostContext)), "record");
    }

    @Override
    public void onExitVdi(CloseType closeType) {
        // Only the module owning the current recording stops it, with -61446.
        if (RecordManager.control == this) {
            RecordManager.stop(call.getContext(), -61446, "页面关闭");
        }
    }

    @Override
    public void onActivityDestroyed() {
        // Destroy goes through the same path as a back close, so a recording owned by this module
        // is stopped.
        onExitVdi(CloseType.back);
    }

    @Override
    public void onInit() {
    }

    /**
     * Never takes over exit, so the exit confirmation is left to the other modules.
     */
    @Override
    public boolean onPrepareExit() {
        return false;
    }

    @Override
    public void onGiveUpExit() {
    }

    @Override
    public void onGetLoginToken(String loginToken) {
    }

    @Override
    public void onGetEnvConfig(VdiEnvConfig config) {
    }

    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
