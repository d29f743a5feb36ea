package com.android.volley.mynet;

import android.app.Activity;

import java.util.Map;

/**
 * The app's one request agent. Callers build a MyJsonRequest with a VolleyResponseListener, hand
 * the listener the request (setMyRequest) and send it here.
 */
public class RequestAgent extends BaseRequestAgent {
    private static RequestAgent instance;

    public static synchronized RequestAgent getInstance() {
        if (instance == null) {
            instance = new RequestAgent();
        }
        return instance;
    }

    @Override
    public void sendIt(MyRequest myRequest, Map<String, Object> requestParams, String requestUrl, Activity activity) {
        super.sendIt(myRequest, requestParams, requestUrl, activity);
    }
}
