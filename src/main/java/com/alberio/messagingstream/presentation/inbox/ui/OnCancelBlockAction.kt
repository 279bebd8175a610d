/*
 * Exposes cancelling a pending block as a no-argument function value that forwards every call to
 * the interactions object.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

internal class OnCancelBlockAction(
    private val interactions: StreamChannelInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onCancelBlock()
    }
}
