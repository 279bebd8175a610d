/*
 * Builds the PendingIntent that runs when a message notification is tapped. It puts the inbox
 * Activity intent under the conversation intent that NotificationIntentInjector makes for the
 * message. As a result, backing out of the conversation lands in the inbox rather than leaving the
 * task.
 */
package com.fenlelia.messaging.core.notification.ui.action

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.fenlelia.messaging.core.common.ui.utils.MessagingActivityClassProvider
import com.fenlelia.messaging.core.common.ui.utils.addImmutableFlagIfNeeded
import com.fenlelia.messaging.core.notification.ui.ContentIntentProvider
import com.fenlelia.messaging.core.notification.ui.NotificationIntentInjector
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

internal class NotificationContentIntentProvider(
    private val activityClassProvider: MessagingActivityClassProvider,
    private val notificationIntentInjector: NotificationIntentInjector,
    private val context: Context
) : ContentIntentProvider {

    private fun createConversationActivityIntent(notification: NotificationMessage) =
        notificationIntentInjector.execute(notification)

    override fun execute(message: NotificationMessage): PendingIntent? {

        // Intents are added in back-stack order: the first is the bottom entry and the last is the
        // Activity that opens.
        return TaskStackBuilder.create(context).run {
            addNextIntent(activityClassProvider.getInboxActivityIntent(context))
            addNextIntent(createConversationActivityIntent(message))
            // A request code derived from the message keeps each notification's content intent
            // separate, so a newer notification does not overwrite the extras of an earlier one.
            getPendingIntent(
                message.hashCode(),
                PendingIntent.FLAG_UPDATE_CURRENT.addImmutableFlagIfNeeded(),
            )
        }
    }
}
