/*
 * Builds the DTO returned after creating a conversation, and only the first ConversationResult is
 * used. When that result carries server messages, they are mapped together with the optional local
 * MessageModel taken from the pair. The DTO never asks to store an oldest message id and always
 * leaves that id null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class CreateConversationApiMapper(private val messagesApiMapper: MessagesListApiMapper) {

    suspend fun apply(
        conversationResultList: List<ConversationResult>,
        pairMessageModelRequest: Pair<MessageModel?, ConversationRequest>
    ): ConversationMessagesDTO {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one result. Entries after the first are ignored.
        val conversationResult = conversationResultList.first()

        // Any other result subtype, or a create result whose message list fails isNotNull, gives
        // no messages. A present wrapper whose messages are null maps an empty list.
        val listMessagesFromServer =
            if (conversationResult is CreateConversationApiResult && conversationResult.conversationMessagesApiResultList.isNotNull()) {
                messagesApiMapper.apply(
                    conversationResult.conversationMessagesApiResultList.messages ?: emptyList(),
                    pairMessageModelRequest.first
                )
            } else {
                emptyList()
            }

        return ConversationMessagesDTO(
            messages = listMessagesFromServer,
            conversationResult = conversationResult,
            storeOldestMessageId = false,
            oldestMessageId = null
        )
    }
}
