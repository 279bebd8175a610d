/*
 * Registers or removes this device's messaging token for a user on the backend. Both operations
 * read the token and its kind from Knocker, build an authenticated ClientSubscriberApi, and
 * enqueue a request that retries only on 5xx responses. When the caller passes a
 * KnockerRequestCallback, InternalCallback adapts the results to it and a missing token is
 * reported through it. Without one, a missing token is only logged and the request's outcome is
 * not reported.
 */
package com.oblera.knocker.android.api.subscribe;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.RetryingCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerClientSubscriber {
    private static final String CHANNEL = "mobile";
    private static final String SUB_CHANNEL = "android";
    private static final String SUB_CHANNEL_HUAWEI = "huawei";

    private static final String TAG = KnockerClientSubscriber.class.getSimpleName();

    private static final String SUBSCRIBE_ERROR_MESSAGE = "Token not available, can't subscribe a user";

    private static final String UNSUBSCRIBE_ERROR_MESSAGE = "Token not available, can't unsubscribe a user, are you sure Knocker is storing the token?";

    /**
     * The API is built before the token is checked, so null credentials throw even when no request
     * would be sent.
     */
    public void subscribe(HttpUrl baseUrl, String userId, String user, @Nullable String application, String password, @Nullable final KnockerRequestCallback requestCallback) {
        final ClientSubscriberApi subscriberApi = ClientSubscriberApiProvider.provide(baseUrl, user, password);

        String token = Knocker.getToken();
        // Subscribe sends channel and sub-channel as separate fields, for example mobile plus
        // huawei for a Huawei token.
        String subscriptionSubchannel = Knocker.isHuaweiToken() ? SUB_CHANNEL_HUAWEI : SUB_CHANNEL;

        SubscriptionPayload subscriptionPayload = new SubscriptionPayload(userId, CHANNEL, subscriptionSubchannel, token, application);

        if (requestCallback != null) {
            // TextUtils.isEmpty covers both null and empty, so a missing token fails through the
            // callback right away, on the caller's thread, with no network request.
            if (TextUtils.isEmpty(token)) {
                requestCallback.onFailure(new KnockerClientException(SUBSCRIBE_ERROR_MESSAGE));
            } else {
                subscriberApi
                        .subscribe(subscriptionPayload)
                        .enqueue(new InternalCallback(requestCallback), new RetryingCall.ServerErrorRetryChecker<Void>());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, SUBSCRIBE_ERROR_MESSAGE);
            } else {
                subscriberApi.subscribe(subscriptionPayload).enqueue(new RetryingCall.ServerErrorRetryChecker<Void>());
            }
        }
    }

    public void unsubscribe(HttpUrl baseUrl, String userId, String user, String password, @Nullable final KnockerRequestCallback requestCallback) {
        final ClientSubscriberApi subscriberApi = ClientSubscriberApiProvider.provide(baseUrl, user, password);

        final String token = Knocker.getToken();
        final Boolean huawei = Knocker.isHuaweiToken();

        if (requestCallback != null) {
            if (TextUtils.isEmpty(token)) {
                requestCallback.onFailure(new KnockerClientException(UNSUBSCRIBE_ERROR_MESSAGE));
            } else {
                // The token is sent as the identifier query parameter, and the channel is a single
                // combined value from getChannel.
                subscriberApi.unsubscribe(userId, getChannel(huawei), token).enqueue(new InternalCallback(requestCallback), new RetryingCall.ServerErrorRetryChecker<Void>());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, UNSUBSCRIBE_ERROR_MESSAGE);
            } else {
                subscriberApi.unsubscribe(userId, getChannel(huawei), token).enqueue(new RetryingCall.ServerErrorRetryChecker<Void>());
            }
        }
    }

    private String getChannel(Boolean huawei) {
        // Unlike subscribe, unsubscribe sends one combined channel name, for example
        // mobile-android for a non-Huawei token.
        return (huawei ? "mobile-huawei" : "mobile-android");
    }

    public static class InternalCallback implements Callback<Void> {
        private final KnockerRequestCallback knockerRequestCallback;

        private InternalCallback(KnockerRequestCallback knockerRequestCallback) {
            this.knockerRequestCallback = knockerRequestCallback;
        }

        @Override
        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
            // Headers are copied by index in response order, so repeated header names stay as
            // separate entries.
            List<KnockerRequestCallback.ResponseHeader> headers = new ArrayList<>();

            for (int i = 0, size = response.headers().size(); i < size; i++) {
                Headers retrofitHeaders = response.headers();
                headers.add(new KnockerRequestCallback.ResponseHeader(retrofitHeaders.name(i), retrofitHeaders.value(i)));
            }
            // Only the status code and headers are passed on. The caller must check the code,
            // because error responses that are not retried, or that are still failing after the
            // retries, also arrive here.
            KnockerRequestCallback.KnockerResponse knockerResponse = new KnockerRequestCallback.KnockerResponse(response.code(), headers);
            knockerRequestCallback.onResponse(knockerResponse);
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            // t is the TimeoutError that RetryingCallback builds around the underlying exception
            // once the retries stop, or at once if the call was cancelled.
            knockerRequestCallback.onFailure(t);
        }
    }
}
