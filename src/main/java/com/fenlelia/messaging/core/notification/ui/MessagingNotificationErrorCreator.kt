/*
 * Contract for turning a failed message into an error notification, returning nothing.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

interface MessagingNotificationErrorCreator {

    fun createNotificationError(notificationMessage: NotificationMessage)
}
