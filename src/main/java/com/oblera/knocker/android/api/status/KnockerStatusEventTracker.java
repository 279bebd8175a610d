/*
 * Reports that a push notification was received or read by sending a PUT for its event id with an
 * EventStatusPayload. Both public methods funnel into updateStatus. It builds the API for the
 * given base URL, enqueues the request so that only 5xx responses are retried, and attaches an
 * EventCallback that only logs.
 */
package com.oblera.knocker.android.api.status;

import android.util.Log;

import com.oblera.knocker.android.api.RetryingCall;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerStatusEventTracker {

    private static final String TAG = KnockerStatusEventTracker.class.getSimpleName();

    private static String getTag() {
        return TAG;
    }

    public void onNotificationRead(HttpUrl baseUrl, KnockerNotification pushNotification) {
        updateStatus(baseUrl, pushNotification, EventStatusPayload.Status.READ);
    }

    public void onNotificationReceived(HttpUrl baseUrl, KnockerNotification pushNotification) {
        updateStatus(baseUrl, pushNotification, EventStatusPayload.Status.RECEIVED);
    }

    private void updateStatus(HttpUrl baseUrl, KnockerNotification knockerNotification, EventStatusPayload.Status status) {
        // The event id goes into the URL path, and the site name and status go into the body. The
        // call returns at once and any retries run in the background.
        NotificationStatusApiProvider.provide(baseUrl).updateNotificationRead(knockerNotification.getEventId(), new EventStatusPayload(knockerNotification.getSiteName(), status)).enqueue(
                new EventCallback(status), new RetryingCall.ServerErrorRetryChecker());
    }

    public static class EventCallback implements Callback<Void> {
        private final EventStatusPayload.Status status;

        private EventCallback(EventStatusPayload.Status status) {
            this.status = status;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Every response that reaches here is logged the same way. This includes non-5xx error
            // codes and a 5xx left after the retries end, because ServerErrorRetryChecker passes
            // those through to onResponse.
            Log.d(getTag(), "successfully acknowledge event as " + status.getName());
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // Failures are ignored.
        }
    }
}
