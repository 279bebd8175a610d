/*
 * Forwards cancellation of conversation deletion to StreamChatInteractions, packaged as a
 * no-argument function value for UI callbacks.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OnCancelDeleteConversationFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onCancelDeleteConversation()
    }
}
