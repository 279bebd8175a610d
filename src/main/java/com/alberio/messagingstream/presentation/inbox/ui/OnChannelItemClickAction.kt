/*
 * Adapts channel taps into a function value taking a Channel, which is passed unchanged to the
 * interactions object's click handler on each invocation.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

import io.getstream.chat.android.models.Channel

internal class OnChannelItemClickAction(
    private val interactions: StreamChannelInteractions
) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        interactions.onChannelItemClick(channel)
    }
}
