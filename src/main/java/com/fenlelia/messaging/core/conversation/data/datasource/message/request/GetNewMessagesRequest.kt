/*
 * Fetches messages newer than a known message: execute builds a fixed parameter map anchored at
 * lastMessageId and passes it to the three-argument API call.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

internal class GetNewMessagesRequest(
    override val conversationId: String,
    val lastMessageId: String,
    val userId: String
) : GetMessageRequest {

    override val type: Int = GetMessageRequestType.NEWEST

    /**
     * A new map is built on each call, with next true and reverse true, the reverse of the
     * previous-page request.
     */
    private fun getParameters() = hashMapOf(
        "pageHash" to lastMessageId,
        "next" to "true",
        "reverse" to "true",
        "expanded" to "true",
        "presenceStatus" to "true"
    )

    override suspend fun execute(apiRest: MessageApiRest): ConversationMessagesApiResult {
        val parameters = getParameters()
        return apiRest.getConversationMessages(userId, conversationId, parameters)
    }
}
