/*
 * Runnable posted after a delay by WebSocketClient's failure handling. If the client is still not
 * connected, it reports a retry event carrying the current retry count and reconnects; otherwise
 * it only logs success.
 */
package com.rensavex.screenrecord.websocket;

import com.rensavex.common.base.Logger;
import com.rensavex.screenrecord.support.RecordReporter;

public class ReconnectTask implements Runnable {

    public final WebSocketClient client;

    public ReconnectTask(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        Logger.d("WeWebsocketClient", "reconnect..." + client.retryCount);
        if (!client.connected) {
            String eventBody = "reconnect..." + client.retryCount;
            RecordReporter.instance.report(null, "retryWsConnect", eventBody);
            client.connect();
        } else {
            Logger.d("WeWebsocketClient", "reconnect success!");
        }
    }
}
