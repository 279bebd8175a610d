/*
 * Lists every user action the chat screen reports, from message sending to blocking, deleting and
 * menu handling, behind one interface.
 */
package com.alberio.messagingstream.presentation.chat

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.result.Result

interface StreamChatInteractions {
    fun onCTAClick(ctaLink: String)
    fun onMessageSentResult(result: Result<Message>)
    /**
     * Returns a Message rather than Unit, so an implementation can hand back a changed message in
     * place of the input.
     */
    fun onSendMessage(message: Message, channel: Channel): Message
    fun onBackClick()
    fun navigateToUserDetail(userId: String)
    fun navigateToAdDetail()
    fun onBlockUserClick()
    fun onCancelBlock()
    fun onBlockUserConfirmClick()
    fun onDeleteConversationClick()
    fun onDeleteConversationUserConfirmClick()
    fun makeOffer()
    fun onCancelDeleteConversation()
    fun onCancelReport()
    fun openChatMenuBottomSheet()
    fun dismissChatMenuBottomSheet()
}
