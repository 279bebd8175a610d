/*
 * Declares the Retrofit endpoint that updates a notification event's status with a PUT to
 * /events/{eventId}.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UpdateNotificationStatusApi {

    /**
     * Retry(5) raises this call's retry bound from the default of 3 to 5.
     */
    @PUT("/events/{eventId}")
    @Headers({
            "knocker-sdk-version: android/2.3.2"
    })
    @RetryingCall.Retry(5)
    RetryingCall<Void> updateNotificationRead(@Path("eventId") String eventId, @Body EventStatusPayload eventStatusPayload);
}
