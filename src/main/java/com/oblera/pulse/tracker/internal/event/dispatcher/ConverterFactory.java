/*
 * Supplies Retrofit with a request-body converter that sends a Batch as its prebuilt JSON string,
 * typed application/json. For a null or any other parameter type it returns null, and Retrofit
 * then tries the next registered factory, such as Gson.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    @Nullable
    @Override
    public Converter<Batch, RequestBody> requestBodyConverter(@Nullable Type type, @Nullable Annotation[] methodAnnotations, @Nullable Annotation[] parameterAnnotations, @Nullable Retrofit retrofit) {
        if (type == null) {
            return null;
        }

        // The reference comparison matches only the exact Batch class, not subclasses or
        // parameterized types.
        if (type == Batch.class) {
            return new RequestConverter();
        }

        return null;
    }

    public static class RequestConverter implements retrofit2.Converter<Batch, RequestBody> {

        @NonNull
        @Override
        public RequestBody convert(@NonNull Batch batch) throws IOException {
            return RequestBody.create(APPLICATION_JSON, batch.getJsonString());
        }
    }
}
