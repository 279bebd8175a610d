/*
 * Contract for one message-page fetch: each implementation carries its conversation id and request
 * kind, and execute builds parameters and calls the given API.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

interface GetMessageRequest {
    @GetMessageRequestType
    val type: Int
    val conversationId: String
    suspend fun execute(apiRest: MessageApiRest): ConversationMessagesApiResult
}
