/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages go straight to the injected
 * notification handler. Refreshed tokens are passed to the token dispatcher inside a coroutine.
 * Both callbacks return at once while running under Espresso UI tests, so tests never show
 * notifications or send tokens.
 */
package com.alberio.notifications

import android.app.Application
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.utils.UITestUtils
import com.alberio.notifications.internal.MANotificationHandler
import com.alberio.notifications.push.NotificationTokenDispatcher
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.android.inject

class FirebaseMessagingServiceImpl : FirebaseMessagingService() {

    private val notificationTokenDispatcher: NotificationTokenDispatcher by inject()
    private val notificationHandler: MANotificationHandler by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        if (UITestUtils.isEspresso()) {
            return
        }

        notificationHandler.handleNotificationReceived(message)
    }

    override fun onNewToken(newToken: String) {
        if (UITestUtils.isEspresso()) {
            return
        }

        // updateToken is suspending, so it runs in a coroutine in GlobalScope that is not tied to
        // the service's lifetime.
        GlobalScope.launchLoggingErrors {
            val application: Application = application
            notificationTokenDispatcher.updateToken(newToken, application)
        }
    }
}
