/*
 * Adapts long presses on a channel into a function value taking a Channel, which is handed
 * unchanged to the interactions object's long-click handler.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

import io.getstream.chat.android.models.Channel

internal class OnChannelItemLongClickAction(
    private val interactions: StreamChannelInteractions
) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        interactions.onChannelItemLongClick(channel)
    }
}
