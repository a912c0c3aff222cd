/*
 * Plugs into Retrofit so every response body is turned into the call's declared type by
 * CustomGsonResponseConverter, using the Gson TypeAdapter for that type. The two create methods
 * differ only in whether a default Gson or the caller's Gson supplies the adapters.
 */
package com.bravotec.preferred.data.http.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every response body to CustomGsonResponseConverter. Request bodies are RequestBody or
 * MultipartBody.Part already, which Retrofit handles itself.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up from Gson for each return type when Retrofit builds the
        // converter for a service method.
        return new CustomGsonResponseConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
