package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

/**
 * This MessagingActivityClassProvider provides the custom activity classes to be instantiated when
 * Conversation or Inbox or DirectReplyActivity displayed.
 * We can override pre-existing implementations to show our own custom
 * Activities implementations showing in our app theme.
 */
interface MessagingActivityClassProvider {

    /**
     * To provide a custom destination Activity Intent for Inbox
     */
    fun getInboxActivityIntent(context: Context): Intent

    /**
     * To provide custom destination Activity Intent for direct reply
     */
    fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String): Intent

    /**
     * To provide a custom destination Activity Intent for Conversation
     */
    fun getConversationActivityIntent(context: Context): Intent
}
