/*
 * Builds the Intent that opens a conversation screen when a notification is tapped. It gets a
 * value for the conversation screen from the activity class provider, takes the conversation id
 * from the notification message, and passes both to the conversation intent injector, which
 * returns the final Intent.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.common.ui.base.ConversationIntentInjector
import com.fenlelia.messaging.core.common.ui.utils.MessagingActivityClassProvider
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

open class MessagingNotificationInjector(
    private val conversationIntentInjector: ConversationIntentInjector,
    private val context: Context,
    private val activityClassProvider: MessagingActivityClassProvider
) : NotificationIntentInjector {

    override fun execute(notificationMessage: NotificationMessage): Intent {
        val messagingUiActivityClass = activityClassProvider.getConversationActivityIntent(context)
        // The `!!` throws a NullPointerException if the message has no conversation id, so callers
        // must only pass messages that carry one.
        val rawMessage = notificationMessage.conversationId!!
        return conversationIntentInjector.execute(messagingUiActivityClass, rawMessage)
    }
}
