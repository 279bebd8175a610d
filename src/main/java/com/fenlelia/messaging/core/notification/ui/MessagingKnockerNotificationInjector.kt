/*
 * Extends the base conversation intent injector: it builds the same intent through the superclass,
 * then adds the message's notificationId as one extra.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.common.ui.base.ConversationIntentInjector
import com.fenlelia.messaging.core.common.ui.utils.MessagingActivityClassProvider
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

class MessagingKnockerNotificationInjector(
    conversationIntentInjector: ConversationIntentInjector,
    context: Context,
    activityClassProvider: MessagingActivityClassProvider
) : MessagingNotificationInjector(conversationIntentInjector, context, activityClassProvider) {

    override fun execute(notificationMessage: NotificationMessage): Intent {
        // The superclass's intent is modified and returned as is, so every extra and setting it
        // already applied is kept.
        val intent = super.execute(notificationMessage)
        // This writes the knocker notificationId to a intent extra called knocker_notification_read_id
        intent.putExtra("knocker_notification_read_id", notificationMessage.notificationId)
        return intent
    }
}
