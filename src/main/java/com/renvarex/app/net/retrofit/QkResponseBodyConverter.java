/*
 * Decodes a response body with the Gson adapter and accepts only BaseBean results, turning empty
 * or failed-status responses into QkNetError, so callers receive only beans that passed
 * isStatusFail.
 */
package com.renvarex.app.net.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.renvarex.app.data.BaseBean;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class QkResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    QkResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());

        try {
            T result = typeAdapter.read(jsonReader);
            // Trailing content after the first JSON value, such as a second object, is rejected
            // rather than ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result == null) {
                throw new QkNetError(QkNetErrorMessage.errorEmpty);
            }
            // Any decoded type other than BaseBean is refused, so Retrofit methods that use this
            // converter must return BaseBean subclasses.
            if (!(result instanceof BaseBean)) {
                throw new QkNetError("不支持BaseBean 以外的gson转换");
            } else {
                BaseBean bean = (BaseBean) result;
                Log.e(QkResponseBodyConverter.class.getSimpleName(),"code ="+bean.code+"#message = "+bean.message);
                if (bean.isStatusFail()) {
                    throw new QkNetError(bean.message);
                }
            }
            return result;
        } finally {
            value.close();
        }
    }

}
