/*
 * Lazily builds one object through the subclass's create() and returns that same object on every
 * later get(). A volatile field plus a locked re-check means threads racing on the first call
 * still trigger only one create().
 */
package com.oblera.pulse.tracker.internal.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public abstract class SingletonProvider<T> implements Provider<T> {

    @Nullable
    private volatile Object instance;

    @NonNull
    public abstract T create();

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Reading the volatile field into a local once lets calls after initialisation skip the
        // lock entirely.
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create();
                    AssertionUtils.assertNotNull("Created object is null", result);
                    instance = result;
                }
            }
        }
        return (T) result;
    }
}
