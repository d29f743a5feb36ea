/*
 * Lends one shared Gson, built when its holder class first loads.
 */
package com.renvarex.app.net.retrofit;

import com.google.gson.Gson;

public class GsonFactory {
    private static class stander {
        static final Gson gson = new Gson();
    }

    public static Gson getGson() {
        return stander.gson;
    }
}
