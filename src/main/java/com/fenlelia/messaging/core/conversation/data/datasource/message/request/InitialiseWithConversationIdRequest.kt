/*
 * Loads the first page for a known conversation id, sending only the expanded, reverse and
 * presenceStatus flags.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

internal class InitialiseWithConversationIdRequest(
    override val conversationId: String,
    val userId: String
) : GetMessageRequest {

    override val type: Int = GetMessageRequestType.INITIALISE

    /**
     * There is no pageHash here, so no anchor message is given and no direction flag is sent.
     */
    private fun getToParameters() = hashMapOf(
        "expanded" to "true",
        "reverse" to "false",
        "presenceStatus" to "true"
    )

    override suspend fun execute(apiRest: MessageApiRest): ConversationMessagesApiResult {
        return apiRest.getConversationMessages(userId, conversationId, getToParameters())
    }
}
