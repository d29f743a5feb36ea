/*
 * Wraps an OkHttp web socket that carries recording control messages. connect opens it, and the
 * listener tracks connection state, retries failures and turns text commands into actions on the
 * owning RecordControl. A successful open marks the RecordControl connected and sets the current
 * MediaRecordTask pushing. A failure either schedules a ReconnectTask on handler after retryDelay
 * or, once retries are spent or closing was requested, posts disconnect, error or connect-fail
 * tasks to the RecordControl's main handler. The listener casts host to RecordControl, so host
 * must be one.
 */
package com.rensavex.screenrecord.websocket;

import android.os.Handler;
import android.text.TextUtils;

import com.rensavex.common.base.Logger;
import com.rensavex.common.utils.AppJumpUtils;
import com.rensavex.screenrecord.ConnectFailTask;
import com.rensavex.screenrecord.EndCommandTask;
import com.rensavex.screenrecord.NetworkDisconnectTask;
import com.rensavex.screenrecord.NetworkErrorTask;
import com.rensavex.screenrecord.RecordControl;
import com.rensavex.screenrecord.media.MediaRecordTask;
import com.rensavex.screenrecord.media.RecordManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import com.rensavex.screenrecord.support.ButtonStyleParser;
import com.rensavex.screenrecord.support.RecordReporter;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

public class WebSocketClient {

    /**
     * True between onOpen and a later close, onClosed or failure; send and close both check it.
     */
    public boolean connected;
    /**
     * Set by the first successful open and never cleared in this class, so failures retry only
     * after one connection has worked; it also picks which success event onOpen reports.
     */
    public boolean reconnecting;
    /**
     * With 3, failures retry while retryCount is 0, 1 or 2, which gives three reconnect attempts
     * before the fourth failure gives up.
     */
    public int maxRetries = 3;
    public int retryCount;
    /**
     * Set by close and onClosed and cleared by onOpen; while it is true, failures do not retry.
     */
    public boolean closedByUser;

    public String url;
    public WebSocketHost host;
    public WebSocket webSocket;

    // 重连mHandler
    public Handler handler = new Handler();
    /**
     * Fixed delay in milliseconds before each reconnect attempt.
     */
    public int retryDelay = 1000;


    public WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            Logger.i("WeWebsocketClient", "openWs connection successful");
            // 连接成功
            if (reconnecting) {
                RecordReporter.instance.report(null, "retryWsConnectSuccess", null);
            } else {
                RecordReporter.instance.report(null, "wsConnectSucceed", null);
                reconnecting = true;
            }
            connected = true;
            // Resetting the count gives a restored connection a fresh set of three retries.
            retryCount = 0;
            closedByUser = false;
            RecordControl recordControl = (RecordControl) host;
            recordControl.wsConnected = true;
            recordControl.normalClosed = false;

            // 开始录制
            Logger.d("ScreenRecorder", "startPushAndEncode");
            // Encoding starts on open by setting pushing on the current task; if there is no task,
            // only a warning is logged.
            MediaRecordTask recordTask = RecordManager.recordTask;
            if (recordTask != null) {
                Logger.d("MediaRecordService", "start push and encode！");
                recordTask.pushing = true;
            } else {
                Logger.w("ScreenRecorder", "startRecord but recordTask is null");
            }

        }

        @Override
        public void onClosed(WebSocket webSocket, int paramInt, String paramString) {
            super.onClosed(webSocket, paramInt, paramString);
            Logger.i("WeWebsocketClient", "openWs onClosed:" + paramInt + "," + paramString);
            connected = false;
            // A completed close handshake counts as intentional, so a failure that follows does
            // not retry.
            closedByUser = true;

            RecordControl recordControl = (RecordControl) host;
            Logger.d("RecordControl", "ws closed!");
            recordControl.wsConnected = false;
        }

        @Override
        public void onClosing(WebSocket webSocket, int paramInt, String paramString) {
            super.onClosing(webSocket, paramInt, paramString);
            Logger.i("WeWebsocketClient", "openWs onClosing:" + paramInt + "," + paramString);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            Logger.e("WeWebsocketClient", "openWs onFailure!" + retryCount);
            connected = false;
            // The fallback code and text are used when OkHttp gives neither a response nor a
            // throwable. A response supplies its HTTP status and message, while a throwable alone
            // keeps the fallback code and gets a categorized message.
            int code = -61445;
            String message = "unknownError:response and throwable both null!";
            if (response != null) {
                code = response.code();
                message = response.message();
            } else if (t != null) {
                Logger.e("WeWebsocketClient", "openWs onFailure!" + t.getClass().getName());
                t.printStackTrace();
                message = getThrowableMessage(t);

            }
            String eventBody = "openWs onFailure!" + code + ";" + message;
            Logger.e("WeWebsocketClient", eventBody);
            RecordReporter.instance.report(null, "frameSendError", eventBody);

            // retryCount is tested here and incremented only at the end, so with maxRetries 3 the
            // limit of 2 allows attempts at counts 0, 1 and 2.
            int needReconnectCount = maxRetries - 1;
            if (!closedByUser && reconnecting && retryCount <= needReconnectCount) {
                handler.postDelayed(new ReconnectTask(WebSocketClient.this), retryDelay);
            } else {
                // On giving up, nothing is posted without a live binding. A connection that had
                // been up reports a disconnect, then an error one second later, unless the close
                // was normal. Any other failure is reported as a failed connect.
                RecordControl recordControl = (RecordControl) host;
                if (!recordControl.binding.isVdiAvailable()) {
                    Logger.e("RecordControl", "binding or getActivity null when ws onFailure,return!");
                } else {
                    Logger.w("RecordControl", "ws failed!" + code + "," + message);
                    if (recordControl.wsConnected) {
                        recordControl.wsConnected = false;
                        if (!recordControl.normalClosed) {
                            recordControl.mainHandler.post(new NetworkDisconnectTask(recordControl));
                            recordControl.mainHandler.postDelayed(new NetworkErrorTask(recordControl, code, message), 1000);
                        }
                    } else {
                        Logger.w("RecordControl", "wss start connect failed!");
                        recordControl.mainHandler.post(new ConnectFailTask(recordControl, code, message));

                    }
                }

            }
            // Counted on every failure, including ones that gave up.
            retryCount++;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            Logger.i("WeWebsocketClient", "openWs onMessage ByteString");
            RecordReporter.instance.report(null, "receiveCommand", "ByteString");
            if (bytes != null) {
                Logger.d("WeWebsocketClient", "openWs onMessage ByteString:" + bytes.utf8());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String msg) {
            super.onMessage(webSocket, msg);
            Logger.i("WeWebsocketClient", "openWs onMessage text:" + msg);
            RecordReporter.instance.report(null, "receiveCommand", "text");

            RecordControl recordControl = (RecordControl) host;
            // Commands are ignored while the binding is unavailable or has no context, since the
            // handlers below use it for tips and app jumps.
            if (!recordControl.binding.isVdiAvailable()
                    || recordControl.binding.getContext() == null) {
                Logger.e("RecordControl", "binding or getActivity null when WS onMessage,return!");
            } else {

                try {
                    // A message is JSON with a cmd and a content field, and content is parsed
                    // again as JSON. optString yields an empty string for a missing key, which
                    // matches no command.
                    JSONObject jsonObject = new JSONObject(msg);
                    String cmd = jsonObject.optString("cmd");
                    String content = jsonObject.optString("content");
                    Logger.d("RecordControl", "cmd=" + cmd + ";content=" + content);
                    if ("notify-tips".equals(cmd)) {
                        // Content that fails to parse throws and is swallowed by the catch below,
                        // so no tip is shown; an empty tips value also shows nothing.
                        JSONObject contentObj = new JSONObject(content);
                        String tipTxt = contentObj.optString("tips");
                        String buttonStyle = contentObj.optString("floatingButtonStyle");
                        ButtonStyleParser buttonStyleParser = ButtonStyleParser.parse(buttonStyle);
                        if (!TextUtils.isEmpty(tipTxt)) {
                            recordControl.showTips(false, tipTxt, buttonStyleParser);
                        }
                    } else if ("notify-jump-to-scheme".equals(cmd)) {
                        JSONObject contentObj = new JSONObject(content);
                        String tipTxt = contentObj.optString("tips");
                        String buttonStyle = contentObj.optString("floatingButtonStyle");;
                        ButtonStyleParser buttonStyleParser = ButtonStyleParser.parse(buttonStyle);
                        if (!TextUtils.isEmpty(tipTxt)) {
                            recordControl.showTips(false, tipTxt, buttonStyleParser);
                        }
                        // The scheme is opened even when tips is empty, and a missing scheme is
                        // passed on as an empty string.
                        String scheme = contentObj.optString("scheme");
                        AppJumpUtils.openByPath(recordControl.binding.getContext(), scheme);
                    } else if ("notify-end-evidence".equals(cmd)) {
                        // normalClosed is set first so a later failure posts no disconnect or
                        // error task, and close blocks reconnects before the recorder is stopped
                        // and its callback dropped.
                        recordControl.normalClosed = true; // 正常关闭，不处理服务关闭问题
                        recordControl.webSocketClient.close(1000, "normal close");
                        recordControl.recorder.stop();
                        recordControl.recorder.callback=null;

                        // Unlike the other commands, content that fails to parse becomes an empty
                        // object here, so the end tip (the default text when tips is empty) and
                        // EndCommandTask still run, with an empty reason.
                        JSONObject contentObj = parseContentObject(content);
                        String reason = contentObj.optString("reason");
                        //采集结束，当传组件参数不提示时，给默认提示
                        String tipTxt = contentObj.optString("tips");
                        recordControl.showTips(true,
                                TextUtils.isEmpty(tipTxt) ? "录制结束，请返回原入口页面" : tipTxt,
                                null);
                        recordControl.mainHandler.post(new EndCommandTask(recordControl, reason));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }
    };

    /**
     * Builds a new OkHttpClient on every call and starts an asynchronous connect to url; results
     * arrive through listener, and the returned socket replaces the previous one.
     */
    public void connect() {
        Logger.d("WeWebsocketClient", "startWebSocket");
        webSocket = new OkHttpClient.Builder().build()
                .newWebSocket(new Request.Builder().url(url).build(), listener);
    }

    /**
     * closedByUser is set and pending callbacks are removed first, so neither a queued
     * ReconnectTask nor a failure while closing can reopen the socket. When the socket is not
     * connected, only a log line is written.
     */
    public void close(int paramInt, String paramString) {
        closedByUser = true;
        handler.removeCallbacksAndMessages(null);
        if (connected) {
            Logger.d("WeWebsocketClient", "closeWebSocket:" + paramInt + ";" + paramString);
            connected = false;
            webSocket.close(paramInt, paramString);
            closedByUser = true;
        } else {
            Logger.d("WeWebsocketClient", "openWs already closed！");
        }
    }

    /**
     * Returns false without touching the socket when not connected; otherwise it returns OkHttp's
     * result, which is false when the message cannot be enqueued.
     */
    public boolean send(String data) {
        if (!connected) {
            Logger.w("WeWebsocketClient", "websocket not connected!");
            return false;
        }
        return webSocket.send(data);
    }

    /**
     * Builds a category:message string. The specific exception types are checked before the
     * general IOException test because ConnectException, SocketTimeoutException,
     * UnknownHostException and SSLHandshakeException are all IOExceptions. A failed TLS handshake
     * with message m yields sslError:m, and any Error yields unknownError:m.
     */
    private String getThrowableMessage(Throwable throwable) {
        StringBuilder reason = new StringBuilder();
        if (throwable instanceof Exception) {
            if (throwable instanceof ConnectException) {
                reason.append("connectTimeout");
            } else if (throwable instanceof SocketTimeoutException) {
                reason.append("socketTimeout");
            } else if (throwable instanceof UnknownHostException) {
                reason.append("unknownHost");
            } else if (throwable instanceof SSLHandshakeException) {
                reason.append("sslError");
            } else if (throwable instanceof IOException || throwable instanceof SSLException) {
                reason.append("ioError");
            } else {
                reason.append("unknownError");
            }
        } else {
            reason.append("unknownError");
        }
        reason.append(":").append(throwable.getMessage());
        return reason.toString();
    }

    /**
     * Returns an empty object instead of throwing when parsing fails for any reason.
     */
    private static JSONObject parseContentObject(String content) {
        try {
            return new JSONObject(content);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

}
