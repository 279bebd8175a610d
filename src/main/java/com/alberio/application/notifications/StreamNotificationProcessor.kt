/*
 * Hands Firebase push messages to the Stream push delegate and returns its result; if the delegate
 * throws IllegalStateException, the error is logged and the message is reported as unhandled with
 * false.
 */
package com.alberio.application.notifications

import com.google.firebase.messaging.RemoteMessage
import com.alberio.notifications.public_.NotificationProcessor
import io.getstream.android.push.firebase.FirebaseMessagingDelegate
import timber.log.Timber

class StreamNotificationProcessor : NotificationProcessor {

    override fun processNotification(message: RemoteMessage): Boolean {
        return try {
            FirebaseMessagingDelegate.handleRemoteMessage(message)
        } catch (exception: IllegalStateException) {
            Timber.e(exception, "Stream ChatClient was not initialized")

            false
        }
    }
}
