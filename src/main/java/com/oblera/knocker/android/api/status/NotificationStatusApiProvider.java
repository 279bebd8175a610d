package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the event status API for the given backend.
 */
class NotificationStatusApiProvider {

    static UpdateNotificationStatusApi provide(HttpUrl baseUrl) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(UpdateNotificationStatusApi.class);
    }
}
