package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import com.oblera.domain.messaging.ui.utils.addImmutableFlagIfNeeded

/**
 * Builds the tap action for a message notification so that the conversation opens with the inbox
 * beneath it on the back stack.
 */
class NotificationContentIntentProvider(private val activityClassProvider: MessagingActivityClassProvider,
                                        private val notificationIntentInjector: NotificationIntentInjector,
                                        private val context: Context) : ContentIntentProvider {

    override fun execute(message: NotificationMessage): PendingIntent {
        val taskStackBuilder = TaskStackBuilder.create(context)
        // Intents are stacked in order, so the inbox must be added first; pressing back from the
        // conversation then returns to the inbox.
        taskStackBuilder.addNextIntent(activityClassProvider.getInboxActivityIntent(context))
        taskStackBuilder.addNextIntent(createConversationActivityIntent(message))

        // Request code 0 is shared by every call, so a new message replaces the extras of the
        // existing pending intent rather than creating another.
        return taskStackBuilder.getPendingIntent(0,
                addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    private fun createConversationActivityIntent(notification: NotificationMessage) = notificationIntentInjector.execute(notification)
}
