/*
 * A single-method handler that returns true when it takes the notification.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification

fun interface NotificationHandler {

    fun notify(notification: MessagingNotification): Boolean
}
