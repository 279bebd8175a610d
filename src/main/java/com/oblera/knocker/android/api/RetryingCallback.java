/*
 * Carries out the retries for one enqueued request. Each response or failure is checked; if
 * another attempt is allowed, the call is cloned and re-enqueued after a delay on the shared
 * scheduler, with a new RetryingCallback whose counter is one higher. When the retries run out, or
 * the response needs none, the result goes to the wrapped callback if one was given.
 */
package com.oblera.knocker.android.api;

import com.oblera.knocker.android.exceptions.TimeoutError;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetryingCallback<T> implements Callback<T> {
    /**
     * Shared by all instances; it only supplies the random jitter added to each delay.
     */
    private static Random random = new Random();

    private final Callback<T> callback;

    private final ScheduledExecutorService executorService;
    private final int maxRetries;
    /**
     * Number of retries already made before this attempt; it is 0 for the callback created by the
     * public constructor.
     */
    private final int retries;
    private final RetryChecker<T> retryChecker;

    public RetryingCallback(Callback<T> callback, RetryChecker<T> retryChecker, ScheduledExecutorService executorService, int maxRetries) {
        this(callback, retryChecker, executorService, maxRetries, 0);
    }

    private RetryingCallback(Callback<T> callback, RetryChecker<T> retryChecker, ScheduledExecutorService executorService, int maxRetries, int retries) {
        this.callback = callback;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
        this.retries = retries;
        this.retryChecker = retryChecker;
    }

    private void retryCall(final Call<T> call) {
        // A clone is needed because a Retrofit Call can be enqueued only once. The delay doubles
        // with each retry and adds up to one second of jitter: with retries 0 the wait is 1000 to
        // 2000 ms, with retries 2 it is 4000 to 5000 ms.
        executorService.schedule(new Runnable() {
            @Override
            public void run() {
                call.clone().enqueue(new RetryingCallback<>(callback, retryChecker, executorService, maxRetries, retries + 1));
            }
        }, (1 << retries) * 1000 + random.nextInt(1001), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        boolean shouldRetry = retryChecker.shouldRetry(response);
        // With maxRetries 3 the request is sent at most four times: the first attempt, then one
        // retry from each callback whose counter is 0, 1 or 2.
        if (shouldRetry && retries < maxRetries) {
            // Response-driven retries are bounded by maxRetries; after that the last response is
            // passed to the caller.
            retryCall(call);
        } else if (callback != null) {
            callback.onResponse(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures are bounded by maxRetries and cancelled calls are not retried; the
        // last failure is wrapped in TimeoutError for the caller.
        if (!call.isCanceled() && retries < maxRetries) {
            retryCall(call);
        } else if (callback != null) {
            callback.onFailure(call, new TimeoutError(t));
        }
    }
}
