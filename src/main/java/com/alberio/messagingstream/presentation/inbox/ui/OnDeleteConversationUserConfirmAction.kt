/*
 * Exposes the confirm step of deleting a conversation as a no-argument function value that
 * forwards each call to the interactions object.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

internal class OnDeleteConversationUserConfirmAction(
    private val interactions: StreamChannelInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onDeleteConversationUserConfirmClick()
    }
}
