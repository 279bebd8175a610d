/*
 * Default MessagingActivityClassProvider that builds the intents for the module's own inbox,
 * conversation and direct-reply screens by calling each activity's newIntent factory. The class is
 * open, so a subclass can override one intent and keep the others.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.inbox.ui.InboxActivity
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.fenlelia.messaging.core.notification.ui.ui.DirectReplyActivity

open class DefaultMessagingActivityClassProvider : MessagingActivityClassProvider {

    /**
     * create() returns a new instance on each call; the class holds no state.
     */
    companion object {
        fun create(): DefaultMessagingActivityClassProvider =
            DefaultMessagingActivityClassProvider()
    }

    override fun getInboxActivityIntent(context: Context): Intent {
        return InboxActivity.newIntent(context)
    }

    /**
     * The notification message and action id go straight to DirectReplyActivity.newIntent.
     */
    override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String): Intent {
        return DirectReplyActivity.newIntent(context, message, actionId)
    }

    override fun getConversationActivityIntent(context: Context): Intent {
        return ConversationActivity.newIntent(context)
    }
}
