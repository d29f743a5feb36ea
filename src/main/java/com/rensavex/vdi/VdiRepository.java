/*
 * Calls the VDI submit endpoint on a single background thread and posts the result to the given
 * LiveData. The URL is built from ApiBaseUrl at call time. The request sends site and daId as JSON
 * with the loginToken header. Any missing code or thrown exception is reported as code -1.
 */
package com.rensavex.vdi;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * VDI服务的接口：退出时提交本次办理（POST {baseUrl}vdi/submit）
 */
public class VdiRepository {
    /**
     * A single thread runs submits one at a time, in the order they were requested.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void submit(String site, String daId, String loginToken, MutableLiveData<ApiResult> result) {
        String base = ApiBaseUrl.baseUrl;
        // Example: base "x/api" and base "x/api/" both give "x/api/vdi/submit".
        String url = base.endsWith("/") ? base + "vdi/submit" : base + "/vdi/submit";
        EXECUTOR.execute(() -> {
            ApiResult r = new ApiResult<>();
            r.daId = daId;
            try {
                String body = new JSONObject().put("site", site).put("daId", daId).toString();
                Request request = new Request.Builder().url(url).header("loginToken", loginToken)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
                // try-with-resources closes the response, which frees the connection.
                try (Response response = CLIENT.newCall(request).execute()) {
                    JSONObject o = new JSONObject(response.body().string());
                    // A reply without a code field gets -1, so it is not taken as success.
                    r.code = o.optInt("code", -1);
                    r.msg = o.optString("msg");
                }
            } catch (Exception e) {
                r.code = -1;
                r.msg = String.valueOf(e);
            }
            // postValue is used because this runs off the main thread.
            result.postValue(r);
        });
    }
}
