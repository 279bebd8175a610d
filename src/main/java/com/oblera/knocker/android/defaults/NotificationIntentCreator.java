package com.oblera.knocker.android.defaults;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * A callback that picks the screen opened when the user taps a notification.
 */
public interface NotificationIntentCreator {
    /**
     * This method will return a precalculated intent that will be used to fire the notification
     * @param context  the context
     * @param notification the notification
     * @param background boolean flag for backgrounding
     * @return an intent to be sent or null if no intent should be attached to the notification
     */
    @Nullable
    Intent createIntent(Context context, KnockerNotification notification, boolean background);
}
