/*
 * Turns a back-click into a call on StreamChatInteractions, usable wherever a no-argument function
 * is expected.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OnBackClickFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onBackClick()
    }
}
