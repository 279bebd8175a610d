/*
 * Resolves drawable resource ids to Drawable objects through ContextCompat, as an instance method,
 * so callers hold an object rather than calling the static helper.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Helper class that wraps the static ContextCompat drawable lookup.
 */
public class DrawableProviderWrapper {

    public Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
