package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns RetryingCall, so the Retrofit instance must register
 * RetryCallAdapterFactory.
 */
public interface ClientSubscriberApi {

    /**
     * Knocker backend API endpoint to save a new message-token for the user
     * */
    @POST("/client/subscribers")
    @Headers({"knocker-sdk-version: android/2.3.2"})
    RetryingCall<Void> subscribe(@Body SubscriptionPayload subscriptionPayload);

    /**
     * Knocker backend API endpoint to disable the message-token for the user
     * */
    @POST("/client/subscribers/{userId}/disable")
    @Headers({"knocker-sdk-version: android/2.3.2"})
    RetryingCall<Void> unsubscribe(@Path("userId") String userId, @Query("channel") String channel, @Query("identifier") String identifier);
}
