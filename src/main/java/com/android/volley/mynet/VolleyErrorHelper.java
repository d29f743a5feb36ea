package com.android.volley.mynet;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Maps a Volley error to the app's codes: -801 no network, -802 timeout, -803 server error, else
 * the HTTP status of the answer that could not be read (200 for a body that does not parse).
 */
public class VolleyErrorHelper {

    public static int getVolleyErrorCode(VolleyError error) {
        if (error instanceof TimeoutError) {
            return -802;
        } else if (error instanceof NoConnectionError) {
            return -801;
        } else if (error instanceof ServerError || error.networkResponse == null) {
            return -803;
        }
        return error.networkResponse.statusCode;
    }
}
