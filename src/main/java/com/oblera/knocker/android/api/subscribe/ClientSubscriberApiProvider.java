/*
 * Builds a ClientSubscriberApi for one base URL and one set of Basic credentials. Each call to
 * provide creates a new OkHttpClient and a new Retrofit instance. These are wired with the
 * subscription body converter, the retrying call adapter and an interceptor that carries the
 * credentials.
 */
package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.AuthenticationInterceptor;
import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

class ClientSubscriberApiProvider {

    public static ClientSubscriberApi provide(HttpUrl baseUrl, String user, String password) {
        // Credentials are checked first, so a null user or password fails before any client is
        // built.
        if (user == null || password == null) {
            throw new IllegalArgumentException("Username and password can't be null");
        }
        return new Retrofit.Builder()
                .addConverterFactory(SubscriptionPayloadConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(createHttpClient(user, password))
                .build()
                .create(ClientSubscriberApi.class);
    }

    public static ClientSubscriberApi provide(String baseUrl, String user, String password) {
        // HttpUrl.parse returns null for a malformed string, and Retrofit's baseUrl then rejects
        // it with an exception.
        return provide(HttpUrl.parse(baseUrl), user, password);
    }

    private static OkHttpClient createHttpClient(final String user, final String password) {
        // Credentials.basic encodes the pair as a Basic authorization value: "Basic " followed by
        // the base64 of user:password.
        return createHttpClient(Credentials.basic(user, password));
    }

    private static OkHttpClient createHttpClient(final String credentials) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        AuthenticationInterceptor basic = new AuthenticationInterceptor(credentials);
        if (!httpClient.interceptors().contains(basic)) {
            httpClient.addInterceptor(basic);
        }
        return httpClient.build();
    }
}
