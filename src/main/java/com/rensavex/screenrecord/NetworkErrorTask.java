/*
 * Runnable that stops recording through RecordManager with error code -61445. Its message is built
 * from the socket code and reason, for example "wss network failed：1006,x".
 */
package com.rensavex.screenrecord;

import com.rensavex.screenrecord.media.RecordManager;

public class NetworkErrorTask implements Runnable{
    public final RecordControl control;
    public final int code;

    public final String reason;

    public NetworkErrorTask(RecordControl control, int code, String reason) {
        this.control = control;
        this.code=code;
        this.reason = reason;
    }

    @Override
    public void run() {
        RecordManager.stop(control.call.getContext(),-61445,"wss network failed："+code+","+reason);
    }
}
