/*
 * Forwards cancellation of the block-user action to StreamChatInteractions, packaged as a
 * no-argument function value.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OnCancelBlockFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onCancelBlock()
    }
}
