/*
 * Turns a Channel into a request to open its bottom sheet by forwarding it unchanged to the shared
 * interactions object each time it is invoked.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

import io.getstream.chat.android.models.Channel

internal class OpenChannelBottomSheetAction(
    private val interactions: StreamChannelInteractions
) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        interactions.openChannelBottomSheet(channel)
    }
}
