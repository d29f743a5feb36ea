/*
 * Runnable that ends the recording through RecordControl.finish, passing true and a message asking
 * the user to record again.
 */
package com.rensavex.screenrecord;

public class NetworkDisconnectTask implements Runnable{
    public final RecordControl control;

    public NetworkDisconnectTask(RecordControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.finish(true, "检测到网络中断，请重新录制", null);
    }

}
