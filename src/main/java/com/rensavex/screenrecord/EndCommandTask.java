/*
 * Runnable that acts on an end command identified by a string code. Code "1" reports a successful
 * end and stops with code 0 and no message. Any other value, null included, reports a failed end
 * command and then stops with an error code picked from the command code.
 */
package com.rensavex.screenrecord;

import com.rensavex.screenrecord.media.RecordManager;
import com.rensavex.screenrecord.support.RecordReporter;

public class EndCommandTask implements Runnable {
    public final RecordControl control;
    public final String code;

    public EndCommandTask(RecordControl control, String code) {
        this.control = control;
        this.code = code;
    }

    @Override
    public void run() {
        if("1".equals(code)){
            RecordReporter.delegate.report(control.call.getContext(),"receiveSuccessEndCommand", null);
            RecordManager.stop(control.call.getContext(), 0, null);
        }else {
            RecordReporter.delegate.report(control.call.getContext(),"receiveFailEndCommand", null);
            // "2", "3" and "4" map to -61449, -61448 and -61447, each with its own fixed message.
            // Any other code falls to -61450, with the raw code appended to the message.
            if("2".equals(code)){
                RecordManager.stop(control.call.getContext(), -61449, "录制超时");
            }else if("3".equals(code)){
                RecordManager.stop(control.call.getContext(), -61448, "目标取证APP不在前台");
            }else if("4".equals(code)){
                RecordManager.stop(control.call.getContext(), -61447, "图灵盾检测风险");
            }
            else{
                RecordManager.stop(control.call.getContext(), -61450, "undefined reason："+code);
            }
        }
    }
}
