package com.oblera.knocker.android.api;

import retrofit2.Response;

/**
 * Decides whether a response is retried instead of handed to the callback.
 */
public interface RetryChecker<T> {
    boolean shouldRetry(Response<T> response);
}
