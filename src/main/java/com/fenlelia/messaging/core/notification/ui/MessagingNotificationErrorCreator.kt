package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

/**
 * Shows a notification for a message that failed to send.
 */
internal interface MessagingNotificationErrorCreator {

    fun createNotificationError(notificationMessage: NotificationMessage)
}
