/*
 * Lets Retrofit interface methods that return RetryingCall<T> be built. get recognises that return
 * type, reads the retry bound from the method's @Retry annotation and returns a RetryCallAdapter,
 * which wraps each Retrofit Call in a RetryingCall. Every adapter made by one factory shares that
 * factory's single-thread scheduler, which later runs the delayed retries for all of its calls.
 */
package com.oblera.knocker.android.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetryCallAdapterFactory extends CallAdapter.Factory {
    /**
     * One scheduler thread per factory. Retries from every call built through this factory queue
     * on it, and each retry only re-enqueues a clone of its call.
     */
    private final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);

    private RetryCallAdapterFactory() {
    }

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                                 @NonNull Retrofit retrofit) {

        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered adapter factory.
        if (getRawType(returnType) != RetryingCall.class) {
            return null;
        }

        // Defaults to 3 retries unless the method carries a @Retry annotation
        int maxRetries = 3;
        for (Annotation annotation : annotations) {
            if (annotation instanceof RetryingCall.Retry) {
                maxRetries = ((RetryingCall.Retry) annotation).value();
            }

        }

        // The cast expects a parameterised RetryingCall<X>. X becomes the body type Retrofit
        // converts, for example Void for RetryingCall<Void>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new RetryCallAdapter(executorService, responseType, maxRetries);
    }

    public static class RetryCallAdapter<R> implements CallAdapter<R, RetryingCall<R>> {
        private final ScheduledExecutorService executorService;
        private final Type responseType;
        private final int maxRetries;

        public RetryCallAdapter(ScheduledExecutorService executorService, Type responseType, int maxRetries) {
            this.executorService = executorService;
            this.responseType = responseType;
            this.maxRetries = maxRetries;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public RetryingCall<R> adapt(Call<R> call) {
            return new RetryingCall<>(call, executorService, maxRetries);
        }
    }
}
