/*
 * Registers a new notification token with Stream's Firebase messaging delegate under a fixed
 * provider name, logging the token whether registration succeeds or fails.
 */
package com.alberio.notifications.push.refresher

import android.content.Context
import com.alberio.core.notifications.NotificationTokenRefresher
import io.getstream.android.push.firebase.FirebaseMessagingDelegate
import timber.log.Timber

class StreamNotificationTokenRefresher : NotificationTokenRefresher {

    override suspend fun updateToken(token: String, context: Context) {
        try {
            FirebaseMessagingDelegate.registerFirebaseToken(
                token,
                "MAPushNotifications",
            )
            Timber.tag("MANotifications").d("Registered token to Stream: $token")
        } catch (e: IllegalStateException) {
            Timber.e(e, "Can not register token to Stream: $token")
        }
    }
}
