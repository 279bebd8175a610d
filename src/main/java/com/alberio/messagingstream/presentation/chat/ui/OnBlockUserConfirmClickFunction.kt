/*
 * Forwards a confirm click on blocking a user to StreamChatInteractions, packaged as a no-argument
 * function value.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OnBlockUserConfirmClickFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.onBlockUserConfirmClick()
    }
}
