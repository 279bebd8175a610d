package com.alberio.messagingstream.presentation.inbox

import io.getstream.chat.android.models.Channel

/**
 * Declares the callbacks the inbox screen calls on user actions: channel clicks and long clicks,
 * selection, opening and dismissing the channel and menu sheets, and starting, confirming or
 * cancelling the block, report and delete-conversation flows.
 */
interface StreamChannelInteractions {
    fun onChannelItemClick(channel: Channel)
    fun navigateToSearch()
    fun onUnblockUsersClick()
    fun onSelectAllClick()
    fun onCancelActionClick()
    fun onChannelItemLongClick(channel: Channel)
    fun openChannelBottomSheet(channel: Channel)
    fun onSelectMessagesClick()
    fun openMenuBottomSheet()
    fun dismissChannelBottomSheet()
    fun dismissMenuBottomSheet()
    /**
     * Block and delete receive the channel currently acted on, which may be null.
     */
    fun onBlockUserClick(currentChannel: Channel?)
    fun onCancelBlock()
    fun onBlockUserConfirmClick()
    fun onMenuDeleteClick()
    fun onCancelReport()
    fun onDeleteConversationClick(currentChannel: Channel?)
    fun onCancelDeleteConversation()
    fun onDeleteConversationUserConfirmClick()
}
