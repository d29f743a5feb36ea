package com.android.volley.mynet;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that the agent can send again: it keeps its params and counts how often it was sent.
 */
public abstract class MyRequest<T> extends Request<T> {

    public int sendCount = 1;

    private Map<String, Object> params = new HashMap<>();

    public MyRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Requests that upload files build their multipart body here; the plain requests have none.
     */
    public void buildMultipartEntity() {
    }
}
