/*
 * Empty interface used as the type of WebSocketClient.host, which the listener casts to
 * RecordControl.
 */
package com.rensavex.screenrecord.websocket;

public interface WebSocketHost {

}
