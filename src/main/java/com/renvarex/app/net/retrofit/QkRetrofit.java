package com.renvarex.app.net.retrofit;

import com.renvarex.app.net.OkHttpClientFactory;
import com.renvarex.wallet.base.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QkRetrofit {

    /**
     * A Retrofit on baseUrl over the app's shared OkHttp client. Bodies are parsed with plain Gson,
     * since the Qk converters accept BaseBean results only.
     */
    public static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClientFactory.getOkHttpClient(BaseApplication.getInstance()))
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()))
                .build();
    }
}
