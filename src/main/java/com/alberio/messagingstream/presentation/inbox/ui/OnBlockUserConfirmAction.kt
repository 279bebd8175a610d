/*
 * Exposes the confirm step of blocking a user as a no-argument function value that forwards every
 * call to the interactions object.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

internal class OnBlockUserConfirmAction(
    private val interactions: StreamChannelInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onBlockUserConfirmClick()
    }
}
