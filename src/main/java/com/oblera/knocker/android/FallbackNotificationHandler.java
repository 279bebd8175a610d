package com.oblera.knocker.android;

import android.content.Context;

/**
 * Handles the received push messages that are no Knocker notifications.
 */
public interface FallbackNotificationHandler {
    void handleNotificationReceived(Context context, Object remoteMessage);
}
