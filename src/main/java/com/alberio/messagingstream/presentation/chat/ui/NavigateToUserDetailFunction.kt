/*
 * Passes a user id, unchanged, to StreamChatInteractions.navigateToUserDetail, usable wherever a
 * (String) -> Unit callback is expected.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class NavigateToUserDetailFunction(
    private val interactions: StreamChatInteractions
) : (String) -> Unit {
    override fun invoke(userId: String) {
        interactions.navigateToUserDetail(userId)
    }
}
