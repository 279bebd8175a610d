/*
 * Resolves color resource ids to packed color ints through ContextCompat, as an instance method,
 * so callers depend on an object instead of the static call.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Helper class that wraps the static ContextCompat color lookup.
 */
public class ColorProviderWrapper {

    /**
     * Builds a new wrapper on each call; nothing is cached or shared.
     */
    public static ColorProviderWrapper create() {
        return new ColorProviderWrapper();
    }

    @ColorInt
    public int getColor(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }
}
