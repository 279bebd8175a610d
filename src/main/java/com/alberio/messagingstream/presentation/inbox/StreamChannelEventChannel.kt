/*
 * Lists the one-time events the inbox sends to the UI: showing a status toast of a given type, or
 * navigating to search, to the unblock-users screen, or to a channel's details by its cid.
 */
package com.alberio.messagingstream.presentation.inbox

import com.alberio.messagingstream.ToastType

sealed interface StreamChannelEventChannel {
    data class ShowStatusToast(val toastType: ToastType) : StreamChannelEventChannel
    data object NavigateToSearch : StreamChannelEventChannel
    data object NavigateToUnblockUsersScreen : StreamChannelEventChannel
    data class NavigateToDetails(
        val cid: String,
    ) : StreamChannelEventChannel
}
