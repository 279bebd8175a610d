package com.oblera.pulse.tracker.internal.threads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Posts work to the thread of a looper. Without a looper (advanced testing) there is no queue: work
 * runs at once on the calling thread, delayed work too, and nothing is left to remove.
 */
public class HandlerWrapper {

    @Nullable
    private final Handler handler;

    private HandlerWrapper(@Nullable Handler handler) {
        this.handler = handler;
    }

    @NonNull
    public static HandlerWrapper create(@Nullable Looper looper) {
        return new HandlerWrapper(looper == null ? null : new Handler(looper));
    }

    public void post(@NonNull Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void postDelayed(@NonNull Runnable runnable, long delayMs) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.postDelayed(runnable, delayMs);
        }
    }

    public void removeCallbacks(@NonNull Runnable runnable) {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
