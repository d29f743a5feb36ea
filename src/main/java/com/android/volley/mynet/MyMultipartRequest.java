package com.android.volley.mynet;

import com.android.volley.Response;
import com.renvarex.app.data.BaseBean;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * A request that uploads files: its params go out as a multipart/form-data body. Each value that is
 * the path of an existing file (or a list or array of such paths) becomes file parts under its key,
 * every other value a text part. OkHttpStack tells the progress listener how much of the body is sent.
 */
public class MyMultipartRequest extends MyJsonRequest {

    private final BaseRequestAgent.ResponseProgressListerer progressListener;

    private MultipartBody multipartEntity;

    public MyMultipartRequest(int method, String url, Class entityClass, BaseRequestAgent.ResponseProgressListerer progressListener, Response.Listener<BaseBean> listener, Response.ErrorListener errorListener) {
        super(false, method, url, entityClass, listener, errorListener);
        this.progressListener = progressListener;
    }

    public BaseRequestAgent.ResponseProgressListerer getProgressListener() {
        return progressListener;
    }

    @Override
    public void buildMultipartEntity() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : getParams().entrySet()) {
            Object value = entry.getValue();
            Collection<?> values = value instanceof Collection ? (Collection<?>) value
                    : value instanceof Object[] ? Arrays.asList((Object[]) value) : Collections.singletonList(value);
            for (Object item : values) {
                File file = new File(String.valueOf(item));
                if (file.isFile()) {
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(item));
                }
            }
        }
        multipartEntity = builder.build();
    }

    @Override
    public String getBodyContentType() {
        return multipartEntity.contentType().toString();
    }

    @Override
    public byte[] getBody() {
        try {
            Buffer buffer = new Buffer();
            multipartEntity.writeTo(buffer);
            return buffer.readByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Files not readable: " + requestUrl, e);
        }
    }
}
