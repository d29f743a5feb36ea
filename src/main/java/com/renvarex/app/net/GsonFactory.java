/*
 * Shares one Gson instance, built on first getGson call through a nested holder class, with an
 * adapter registered for String arrays.
 */
package com.renvarex.app.net;

import com.android.volley.mynet.StringArrayDefaultEmptyAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {
    private static class stander {
        static final Gson gson = new GsonBuilder()
                .registerTypeAdapter(String[].class, new StringArrayDefaultEmptyAdapter())
                .create();
    }
    public static Gson getGson() {
        return GsonFactory.stander.gson;
    }
}
