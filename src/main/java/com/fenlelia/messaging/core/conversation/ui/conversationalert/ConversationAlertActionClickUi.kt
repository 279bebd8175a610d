/*
 * The presenter calls this to open an action that has a valid URL and a non-custom presentation
 * style in a web view.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

interface ConversationAlertActionClickUi {
    fun showConversationAlertWebView(conversationAlertAction: ConversationAlertAction)
}
