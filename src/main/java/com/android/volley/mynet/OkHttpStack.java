/*
 * Turns a Volley request into an OkHttp call, and the OkHttp answer back into a Volley
 * NetworkResponse. executeRequest derives a client from the factory's shared one, with the
 * connect, read and write timeouts all set to the request's timeout. It copies the headers, sends
 * GET with no body, and sends any other method as POST with the request's body. Bodies of a
 * MyMultipartRequest go through counting, which reports upload progress to that request's
 * listener. The response body is read into memory before the response is closed.
 */
package com.android.volley.mynet;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.renvarex.app.net.OkHttpClientFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends Volley requests with the app's shared OkHttp client, within each request's timeout.
 */
public class OkHttpStack extends BaseHttpStack {
    private final Context context;

    public OkHttpStack(Context context) {
        this.context = context;
    }

    @Override
    public NetworkResponse executeRequest(Request<?> request) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder keeps the factory client's settings and builds a separate client, so each
        // request's own timeout applies to connect, read and write.
        OkHttpClient client = OkHttpClientFactory.getOkHttpClient(context).newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // header replaces any earlier value of the same name, so each Volley header name is sent
        // once.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (request.getMethod() == Request.Method.GET) {
            builder.get();
        } else {
            // For plain requests a null body is sent as zero bytes; counting is handed the body as
            // it is.
            byte[] body = request.getBody();
            MediaType type = MediaType.parse(request.getBodyContentType());
            builder.post(request instanceof MyMultipartRequest ? counting(type, body, ((MyMultipartRequest) request).getProgressListener())
                    : RequestBody.create(type, body == null ? new byte[0] : body));
        }
        // try-with-resources closes the response after its body is read. response.header gives the
        // last value of a repeated header, so the map holds one value per name.
        try (Response response = client.newCall(builder.build()).execute()) {
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
            return new NetworkResponse(response.code(), data, headers);
        }
    }

    /** The body written in chunks, telling the listener after each how much of it was sent. */
    private static RequestBody counting(MediaType type, byte[] body, BaseRequestAgent.ResponseProgressListerer listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return body.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Example: a 20000-byte body is written as 8192, 8192 and 3616 bytes, and the
                // listener gets 8192, 16384 and then 20000 with the done flag set. Flushing after
                // each chunk ties the count to bytes pushed to the sink. An empty body never calls
                // the listener.
                for (int sent = 0; sent < body.length; ) {
                    int count = Math.min(8192, body.length - sent);
                    sink.write(body, sent, count);
                    sink.flush();
                    sent += count;
                    listener.onProgress(sent, body.length, sent == body.length);
                }
            }
        };
    }
}
