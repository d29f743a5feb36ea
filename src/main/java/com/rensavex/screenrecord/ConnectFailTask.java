/*
 * Runnable for a failed socket connect. It first reports a "wsConnectError" event and then stops
 * recording with error code -61442. Both carry the same text; for example, code 500 and reason "x"
 * give "wss start connect failed：500,x".
 */
package com.rensavex.screenrecord;

import com.rensavex.screenrecord.media.RecordManager;
import com.rensavex.screenrecord.support.RecordReporter;

public class ConnectFailTask implements Runnable{
    public final RecordControl control;
    public final int code;
    public final String reason;

    public ConnectFailTask(RecordControl control, int code, String reason) {
        this.control = control;
        this.code=code;
        this.reason = reason;
    }

    @Override
    public void run() {
        RecordReporter.delegate.report(control.call.getContext(),"wsConnectError","wss start connect failed："+code+","+reason);
        RecordManager.stop(control.call.getContext(),-61442,"wss start connect failed："+code+","+reason);
    }
}
