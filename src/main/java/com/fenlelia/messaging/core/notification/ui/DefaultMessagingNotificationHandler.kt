/*
 * Handles an incoming messaging notification by first storing it in the data source under its
 * conversation id, then handing a NotificationMessage built from it to the optional creator for
 * display.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

internal open class DefaultMessagingNotificationHandler(
    private val notificationCreator: MessagingNotificationCreator?,
    private val notificationDataSource: NotificationDataSource
) : NotificationHandler {

    override fun notify(notification: MessagingNotification): Boolean {
        val notificationMessage = NotificationMessage(notification)
        // Store Notification in repository
        notificationDataSource.add(conversationId = notification.conversationId, notification)

        // Without a creator the notification is still stored but nothing is shown, and false is
        // returned.
        return notificationCreator?.createAndShowNotification(notificationMessage) ?: false
    }
}
