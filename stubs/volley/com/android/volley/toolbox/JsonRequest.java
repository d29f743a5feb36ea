// Stand-in for Volley (working replacement of the modified fork): a request whose params travel as
// a JSON body; it builds on the app's MyRequest, which holds the params and the send count.
package com.android.volley.toolbox;

import com.android.volley.Response;
import com.android.volley.mynet.MyRequest;

public abstract class JsonRequest<T> extends MyRequest<T> {
    private final Response.Listener<T> mListener;

    public JsonRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + getParamsEncoding();
    }
}
