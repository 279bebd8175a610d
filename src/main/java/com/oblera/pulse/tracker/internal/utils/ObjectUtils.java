package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equals(@Nullable Object first, @Nullable Object second) {
        return first == null ? second == null : first.equals(second);
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null)
            throw new NullPointerException();
        return object;
    }
}
