/*
 * Builds the pending intent that a messaging notification opens when tapped: a task stack with the
 * inbox activity beneath the conversation activity for the given message. The conversation intent
 * comes from the injected NotificationIntentInjector, and the pending intent uses
 * FLAG_UPDATE_CURRENT plus whatever addImmutableFlagIfNeeded adds.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import com.oblera.domain.messaging.ui.utils.addImmutableFlagIfNeeded

class NotificationContentIntentProvider(private val activityClassProvider: MessagingActivityClassProvider,
                                        private val notificationIntentInjector: NotificationIntentInjector,
                                        private val context: Context) : ContentIntentProvider {

    override fun execute(message: NotificationMessage): PendingIntent {
        val taskStackBuilder = TaskStackBuilder.create(context)
        // The inbox intent goes in first so it sits below the conversation screen, and back from
        // the conversation lands in the inbox instead of leaving the task.
        taskStackBuilder.addNextIntent(activityClassProvider.getInboxActivityIntent(context))
        taskStackBuilder.addNextIntent(createConversationActivityIntent(message))

        // The request code is taken from the message, so each notification keeps its own pending
        // intent and its own extras instead of sharing one with other messages.
        return taskStackBuilder.getPendingIntent(message.hashCode(),
                addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * The injector alone decides the target and extras of the top intent.
     */
    private fun createConversationActivityIntent(notification: NotificationMessage) = notificationIntentInjector.execute(notification)
}
