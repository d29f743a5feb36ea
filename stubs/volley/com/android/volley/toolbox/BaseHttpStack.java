// Stand-in for Volley (working replacement): the transport that sends one request and returns
// the HTTP answer; the app gives its own (OkHttpStack).
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;

public abstract class BaseHttpStack {
    public abstract NetworkResponse executeRequest(Request<?> request) throws IOException, AuthFailureError;
}
