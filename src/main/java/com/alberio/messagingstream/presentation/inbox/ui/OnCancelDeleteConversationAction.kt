/*
 * Exposes cancelling a pending conversation deletion as a no-argument function value that forwards
 * each call to the interactions object.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

internal class OnCancelDeleteConversationAction(
    private val interactions: StreamChannelInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onCancelDeleteConversation()
    }
}
