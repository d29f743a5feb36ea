/*
 * Minimal builder over HttpURLConnection. get creates an instance, the setters chain, and execute
 * sends it. The request is POST when a body is set and GET otherwise, and the response text is
 * decoded with the chosen charset.
 */
package com.dradevex.risk.df.android.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的HTTP请求：有body时POST，否则GET，返回响应文本
 */
public class NetRequest {
    private final String url;
    /**
     * Defaults are a JSON content type in UTF-8, with 15-second connect and read timeouts.
     */
    private String contentType = "application/json";
    private String charset = "UTF-8";
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private String body;

    private NetRequest(String url) {
        this.url = url;
    }

    public static NetRequest get(String url) {
        return new NetRequest(url);
    }

    /**
     * Returns this unchanged, because the field initializers already hold the defaults.
     */
    public NetRequest useDefaults() {
        return this;
    }

    public NetRequest contentType(String type, String charset) {
        this.contentType = type;
        this.charset = charset;
        return this;
    }

    public NetRequest connectTimeout(int ms) {
        this.connectTimeout = ms;
        return this;
    }

    public NetRequest readTimeout(int ms) {
        this.readTimeout = ms;
        return this;
    }

    public NetRequest body(String body) {
        this.body = body;
        return this;
    }

    public String execute() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            // One charset value drives three things: the Content-Type header, the encoding of the
            // body, and the decoding of the response.
            conn.setRequestProperty("Content-Type", contentType + "; charset=" + charset);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(charset));
                }
            }
            // Any status outside 200–299 throws; for example, 404 gives 404 / 100 = 4. The body of
            // such a reply is not read.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("http " + conn.getResponseCode());
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                // read returns -1 at end of stream, and the loop stops on any non-positive count.
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toString(charset);
        } finally {
            // Runs on success and on every exception.
            conn.disconnect();
        }
    }
}
