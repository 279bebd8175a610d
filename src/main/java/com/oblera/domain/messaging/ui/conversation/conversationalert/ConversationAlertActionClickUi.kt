/*
 * Callback that opens an alert action in a web view; the adapter passes it to view holders, which
 * pass it on to presenters.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import com.oblera.domain.messaging.model.ConversationAlertAction

interface ConversationAlertActionClickUi {
    fun showConversationAlertWebView(conversationAlertAction: ConversationAlertAction)
}
