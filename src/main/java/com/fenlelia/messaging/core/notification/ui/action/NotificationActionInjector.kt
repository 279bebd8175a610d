/*
 * Contract for adding actions to a notification builder for a message; by default the reply action
 * is requested.
 */
package com.fenlelia.messaging.core.notification.ui.action

import androidx.core.app.NotificationCompat
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

interface NotificationActionInjector {
    fun execute(
        builder: NotificationCompat.Builder,
        notificationMessage: NotificationMessage?,
        hasReplyAction: Boolean = true
    ): NotificationCompat.Builder
}
