// Stand-in for Volley (working replacement): builds and starts a queue on the given HTTP stack.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context, BaseHttpStack stack) {
        RequestQueue queue = new RequestQueue(stack);
        queue.start();
        return queue;
    }
}
