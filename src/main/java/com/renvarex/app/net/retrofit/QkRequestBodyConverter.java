/*
 * Serializes a request value to UTF-8 JSON through the Gson adapter picked by its factory, then
 * wraps the bytes as an application/json request body.
 */
package com.renvarex.app.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

class QkRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType jsonMediaType =
            MediaType.get("application/json; charset=UTF-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");


    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    QkRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        typeAdapter.write(jsonWriter, value);
        // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer; reading the
        // buffer before this could miss characters still held by the writers.
        jsonWriter.close();
        // readByteString drains the buffer, so each convert call yields one fresh body.
        return RequestBody.create(jsonMediaType, buffer.readByteString());
    }
}
