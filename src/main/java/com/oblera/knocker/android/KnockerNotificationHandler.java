package com.oblera.knocker.android;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Shows a received Knocker notification; background tells whether the app is in the background.
 */
public interface KnockerNotificationHandler {
    void handleNotificationReceived(Context context, KnockerNotification knockerNotification, boolean background);
}
