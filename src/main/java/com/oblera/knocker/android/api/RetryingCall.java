/*
 * Wraps a Retrofit Call so that it can be enqueued with a retry policy. Each enqueue variant wraps
 * the caller's Callback in a RetryingCallback that carries the RetryChecker, the shared scheduler
 * and the retry bound. The other methods forward straight to the wrapped call. The nested checkers
 * decide which responses trigger a retry, and the Retry annotation supplies the bound that
 * RetryCallAdapterFactory reads when the call is created.
 */
package com.oblera.knocker.android.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class RetryingCall<T> implements Cloneable {

    private final Call<T> call;
    private final ScheduledExecutorService executorService;
    private final int maxRetries;

    public RetryingCall(Call<T> call, ScheduledExecutorService executorService, int maxRetries) {
        this.call = call;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
    }

    public void cancel() {
        call.cancel();
    }

    public void enqueue(Callback<T> callback, RetryChecker<T> retryChecker) {
        call.enqueue(new RetryingCallback<>(callback, retryChecker, executorService, maxRetries));
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public boolean isExecuted() {
        return call.isExecuted();
    }

    public Request request() {
        return call.request();
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RetryingCall<T> clone() {
        // The copy wraps a fresh clone of the underlying call but keeps the same scheduler and
        // retry bound, so it can be enqueued separately from this one.
        return new RetryingCall<>(call.clone(), executorService, maxRetries);
    }

    public void enqueue(RetryChecker<T> retryChecker) {
        // With no callback, the outcome is dropped once the retries end, including a final
        // failure.
        call.enqueue(new RetryingCallback<>(null, retryChecker, executorService, maxRetries));
    }

    public void enqueue(Callback<T> callback) {
        // Without an explicit checker, every non-2xx response is retried.
        enqueue(callback, new DefaultRetryChecker<T>());
    }

    public void enqueue() {
        enqueue((Callback<T>) null);
    }

    public static class ServerErrorRetryChecker<T> implements RetryChecker<T> {
        @Override
        public boolean shouldRetry(Response<T> response) {
            // Only 5xx codes are retried; a 404, for example, goes straight to the caller's
            // onResponse.
            return response.code() >= 500;
        }
    }

    public static class DefaultRetryChecker<T> implements RetryChecker<T> {
        private DefaultRetryChecker() {
        }

        @Override
        public boolean shouldRetry(Response<T> response) {
            return !response.isSuccessful();
        }
    }

    /**
     * RUNTIME retention is needed because the adapter factory finds this annotation in the
     * method's annotations when Retrofit builds the call.
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface Retry {
        int value() default 3;// Returns how many times the method should be retry if necessary
    }
}
