/*
 * Forwards a confirm click on deleting the conversation to StreamChatInteractions, packaged as a
 * no-argument function value.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OnDeleteConversationUserConfirmClickFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onDeleteConversationUserConfirmClick()
    }
}
