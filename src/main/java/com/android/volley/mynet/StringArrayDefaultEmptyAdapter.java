/*
 * Gson adapter for String[]. Writing emits null, or a JSON array of the items. Reading skips any
 * token that is not an array, including null, and returns an empty array.
 */
package com.android.volley.mynet;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a String[] that the server may send as null or as something other than an array: both
 * become an empty array.
 */
public class StringArrayDefaultEmptyAdapter extends TypeAdapter<String[]> {

    @Override
    public void write(JsonWriter out, String[] value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (String item : value) {
            out.value(item);
        }
        out.endArray();
    }

    @Override
    public String[] read(JsonReader in) throws IOException {
        // skipValue consumes the whole unexpected value, nested contents included, so the reader
        // is positioned at the next field.
        if (in.peek() != JsonToken.BEGIN_ARRAY) {
            in.skipValue();
            return new String[0];
        }
        List<String> items = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Null elements inside an array are kept as null entries. nextString returns numbers
            // as their text.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                items.add(null);
            } else {
                items.add(in.nextString());
            }
        }
        in.endArray();
        return items.toArray(new String[0]);
    }
}
