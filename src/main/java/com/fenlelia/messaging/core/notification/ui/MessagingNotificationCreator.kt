/*
 * Contract for building a NotificationCompat builder from a message, and for building and showing
 * it with a Boolean result.
 */
package com.fenlelia.messaging.core.notification.ui

import androidx.core.app.NotificationCompat
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

interface MessagingNotificationCreator {

    fun createNotification(notificationMessage: NotificationMessage): NotificationCompat.Builder

    fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean
}
