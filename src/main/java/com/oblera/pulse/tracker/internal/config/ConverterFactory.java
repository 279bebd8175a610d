/*
 * Decodes a configuration response whose JSON object maps configuration names to configurations,
 * keeping only the entry for the name given to the constructor. responseBodyConverter hands the
 * whole body to the next converter Retrofit finds for ConfigurationEnvelope, here Gson, and
 * ResponseConverter then looks up the name. For example, with the name staging, a body of
 * {"prod":{...},"staging":{...}} yields the staging object.
 */
package com.oblera.pulse.tracker.internal.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    @NonNull
    private final String configurationName;

    public ConverterFactory(@NonNull String configurationName) {
        this.configurationName = configurationName;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, Configuration> responseBodyConverter(Type type,
                                                                        Annotation[] annotations,
                                                                        Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so only responses
        // declared exactly as Configuration come through here.
        if (type == null || type != Configuration.class || retrofit == null) {
            return null;
        }


        // nextResponseBodyConverter skips this factory and searches only the factories added after
        // it, which avoids recursing into this method.
        Converter<ResponseBody, ConfigurationEnvelope> delegate =
            retrofit.nextResponseBodyConverter(this, ConfigurationEnvelope.class, annotations);

        return new ResponseConverter(delegate, configurationName);
    }

    public static class ConfigurationEnvelope extends HashMap<String, Configuration> {

        private ConfigurationEnvelope() {
        }

        @Override
        public String toString() {
            return "ConfigurationEnvelope" + super.toString();
        }
    }

    public static class ResponseConverter implements Converter<ResponseBody, Configuration> {

        @NonNull
        private final Converter<ResponseBody, ConfigurationEnvelope> delegate;
        @NonNull
        private final String configurationName;

        public ResponseConverter(@NonNull Converter<ResponseBody, ConfigurationEnvelope> delegate,
                                 @NonNull String configurationName) {
            this.delegate = delegate;
            this.configurationName = configurationName;
        }

        @Override
        @Nullable
        public Configuration convert(ResponseBody value) throws IOException {
            ConfigurationEnvelope configurationEnvelope = delegate.convert(value);
            // A name missing from the envelope gives null, which the service wrapper logs as an
            // unparsable body and returns as a failed fetch.
            return (configurationEnvelope != null) ? configurationEnvelope.get(configurationName) : null;
        }
    }
}
