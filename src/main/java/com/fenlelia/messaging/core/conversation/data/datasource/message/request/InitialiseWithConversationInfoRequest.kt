/*
 * Loads the first page when no conversation id is known: execute calls the five-argument API
 * overload with the user, item type, item id and partner id.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

internal class InitialiseWithConversationInfoRequest(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val userId: String
) : GetMessageRequest {

    override val type: Int = GetMessageRequestType.INITIALISE

    /**
     * Not taken from the constructor; this request identifies the conversation through the item
     * and partner ids instead.
     */
    override val conversationId: String = ""

    /**
     * These are the same flags as the id-based initial request.
     */
    private fun getToParameters() = hashMapOf(
        "expanded" to "true",
        "reverse" to "false",
        "presenceStatus" to "true"
    )

    override suspend fun execute(apiRest: MessageApiRest): ConversationMessagesApiResult {
        return apiRest.getConversationMessages(
            userId,
            itemType,
            itemId,
            partnerId,
            getToParameters()
        )
    }
}
