/*
 * Forwards to navigateToAdDetail without any id, so which ad opens is decided inside
 * StreamChatInteractions.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class NavigateToAdDetailFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.navigateToAdDetail()
    }
}
