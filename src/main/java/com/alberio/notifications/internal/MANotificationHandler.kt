/*
 * Routes an incoming push message to the first registered processor that accepts it and logs which
 * processor handled it, reporting an UnhandledNotification through Timber.wtf when none does.
 */
package com.alberio.notifications.internal

import com.google.firebase.messaging.RemoteMessage
import com.alberio.notifications.public_.NotificationProcessor
import timber.log.Timber

class MANotificationHandler(
    private val notificationProcessors: List<NotificationProcessor>
) {

    fun handleNotificationReceived(remoteMessage: RemoteMessage) {
        Timber.tag("MANotifications").d("handleNotificationReceived - ${remoteMessage.data}")
        // firstOrNull stops at the first processor that returns true, so list order sets priority
        // and later processors are never asked.
        val notificationProcessor = notificationProcessors.firstOrNull { it.processNotification(remoteMessage) }
        Timber.tag("MANotifications").d("notification handled by $notificationProcessor")
        if (notificationProcessor == null) {
            Timber.wtf(UnhandledNotification("${remoteMessage.data}"))
        }
    }

}
