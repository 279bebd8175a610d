/*
 * Turns a SubscriptionPayload into the JSON request body for the subscriber endpoints. The factory
 * returns a StatusRequestConverter for any body type Retrofit asks about. The converter writes the
 * JSON by hand with a StringBuilder, escaping each value before placing it in quotes.
 */
package com.oblera.knocker.android.api.subscribe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SubscriptionPayloadConverterFactory extends Converter.Factory {
    private SubscriptionPayloadConverterFactory() {
    }

    public static SubscriptionPayloadConverterFactory create() {
        return new SubscriptionPayloadConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new StatusRequestConverter();
    }


    public static class StatusRequestConverter implements Converter<SubscriptionPayload, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

        private StatusRequestConverter() {
        }

        @Override
        public RequestBody convert(SubscriptionPayload payload) throws IOException {
            // getBytes uses the platform default charset, which is UTF-8 on Android and so matches
            // the declared media type.
            return RequestBody.create(MEDIA_TYPE, getStatusBody(payload).getBytes());
        }

        // Escapes backslashes and quotes so values cannot break out of a JSON string
        private static String escape(String value) {
            if (value == null) {
                // A null value becomes the text null inside the surrounding quotes, for example
                // "user_id":"null", not a JSON null.
                return "null";
            }
            return value.replace("\\", "\\\\").replace("\"", "\\\"");
        }

        private String getStatusBody(SubscriptionPayload payload) {
            StringBuilder sb = new StringBuilder();
            // For example, user u1, token t, channel mobile, sub-channel android and no
            // application give
            // {"user_id":"u1","subscription_data":[{"identifier":"t","channel":"mobile","sub_channel":"android"}]}.
            sb.append("{\"user_id\":\"").append(escape(payload.getUserId()))
                    .append("\",\"subscription_data\":[{\"identifier\":\"").append(escape(payload.getIdentifier()))
                    .append("\",\"channel\":\"").append(escape(payload.getChannel())).append("\"");

            // Optional fields are left out entirely when null, rather than written with a null
            // value.
            if (payload.getSubChannel() != null) {
                sb.append(",\"sub_channel\":\"").append(escape(payload.getSubChannel())).append("\"");
            }
            if (payload.getApplication() != null) {
                sb.append(",\"application\":\"").append(escape(payload.getApplication())).append("\"");
            }
            sb.append("}]}");
            return sb.toString();
        }
    }
}
