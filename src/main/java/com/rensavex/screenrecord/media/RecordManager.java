/*
 * Holds the single global recording through static fields: the shared RecordState, the current
 * RecordControl connection, the running MediaRecordTask, and the frame rate and resolution scale
 * settings. stop tears a recording down in a fixed order. It releases the task, closes the control
 * socket and deletes the temporary file. It then records the outcome in state and reports the new
 * state to the page through the host's JS bridge.
 */
package com.rensavex.screenrecord.media;

import android.content.Context;

import com.rensavex.common.base.Logger;
import com.rensavex.common.vdi.JsCallHelper;
import com.rensavex.screenrecord.RecordControl;
import com.rensavex.screenrecord.RecordState;

import java.io.File;

/**
 * 全局唯一的录制：状态0空闲，1等待用户授权，2录制中，3结束中，4出错，5已结束并清理
 */
public class RecordManager {
    public static final RecordState state = new RecordState();
    public static RecordControl control;
    public static MediaRecordTask recordTask;
    public static int frameRate = 10;
    public static double resolutionScale = 1.0;

    /**
     * 结束录制：释放录制任务，关闭连接，删除临时文件。code为0时正常结束（5），否则记为出错（4）。
     * 没有进行中的录制时不做任何事。
     */
    public static void stop(Context context, int code, String msg) {
        // Only status 1 or 2 can be stopped, so a second stop after 3, 4 or 5 just logs and
        // returns.
        if (state.status != 1 && state.status != 2) {
            Logger.w("RecordManager", "stop ignored, status:" + state.status);
            return;
        }
        // Status 3 is set before teardown, so a stop call made while the task is being released
        // hits the guard above and is ignored.
        state.status = 3;
        // The field is cleared before release, so no other reader can pick up a task that is being
        // released.
        MediaRecordTask task = recordTask;
        recordTask = null;
        if (task != null) {
            task.release();
        }
        RecordControl c = control;
        if (c != null) {
            // The flag is set before close is called, so it already reads true while the socket is
            // closing.
            c.normalClosed = true;
            if (c.webSocketClient != null) {
                c.webSocketClient.close(1000, code == 0 ? "normal close" : "error close");
            }
        }
        if (state.path != null) {
            new File(state.path).delete();
        }
        state.path = null;
        state.errCode = code;
        state.errMsg = msg;
        // Example: stop(ctx, 0, "ok") from status 2 ends at 5, and stop(ctx, -3, "x") ends at 4
        // with errCode -3.
        state.status = code == 0 ? 5 : 4;
        Logger.d("RecordManager", "record stopped:" + code + "," + msg);
        if (c != null) {
            JsCallHelper.callJs(c.hostContext.jsBridge, "onRecordStatusChanged", JsCallHelper.arg(state));
        }
    }
}
