/*
 * Exposes StreamChatInteractions.makeOffer as a () -> Unit value for UI code that takes plain
 * callbacks.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class MakeOfferFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.makeOffer()
    }
}
