/*
 * Builds the DTO for one page of conversation messages fetched from the API. The messages go
 * through MessagesListApiMapper, and the marker for the next older page comes from SplitParameters
 * applied to the result's previousParams.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.common.data.action.SplitParameters
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult

class ConversationMessagesApiMapper(
    private val messagesApiMapper: MessagesListApiMapper,
    private val splitParameters: SplitParameters
) {

    suspend fun map(
        conversationApiResult: ConversationMessagesApiResult,
        conversationResult: ConversationResult,
        requestType: Int
    ): ConversationMessagesDTO {
        // A missing messages wrapper and a missing inner list both become an empty list before
        // mapping. Any requestType other than 3, for example 1, sets storeOldestMessageId to true.
        return ConversationMessagesDTO(
            messages = messagesApiMapper.apply(
                conversationApiResult.messages?.messages ?: emptyList()
            ),
            conversationResult = conversationResult,
            // request type 3 loads the previous page, which has no further page
            storeOldestMessageId = requestType != 3,
            oldestMessageId = splitParameters.extractPageHash(conversationApiResult.previousParams)
        )
    }
}
