/*
 * Derives the id for a conversation's error notification: the conversation id plus a suffix string
 * resource is passed to NotificationIdProvider, so its input differs from the bare conversation
 * id.
 */
package com.fenlelia.messaging.core.notification.ui.action

import android.content.Context
import com.fenlelia.messaging.core.notification.data.usecase.NotificationIdProvider
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider

open class NotificationErrorIdProvider(
        private val resourceProvider: MessagingNotificationResourceProvider,
        private val context: Context,
        private val notificationIdProvider: NotificationIdProvider
) {

    /**
     * A null conversationId is turned into the text "null" before the suffix is appended.
     */
    open fun execute(
        conversationId: String?
    ): Int = notificationIdProvider.execute(
        conversationId.plus(context.getString(resourceProvider.notificationIdErrorSuffix)))
}
