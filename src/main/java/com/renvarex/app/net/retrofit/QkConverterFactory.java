package com.renvarex.app.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Every request body is written as JSON. Every response goes through QkResponseBodyConverter,
 * which accepts only BaseBean results.
 */
public class QkConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static QkConverterFactory create() {
        // Builds a fresh default Gson, not the shared GsonFactory instance.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static QkConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new QkConverterFactory(gson);
    }

    private final Gson gson;

    private QkConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for a converter for this declared type,
        // and then reused on every call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new QkRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new QkResponseBodyConverter<>(gson, adapter);
    }
}
