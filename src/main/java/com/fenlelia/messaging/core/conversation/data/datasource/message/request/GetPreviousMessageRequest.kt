/*
 * Fetches the page before the oldest loaded message by sending oldestMessageId as pageHash with
 * next and reverse false, then logs the ids and parameters.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import timber.log.Timber

internal class GetPreviousMessageRequest(
    val userId: String,
    override val conversationId: String,
    val oldestMessageId: String
) : GetMessageRequest {

    override val type = GetMessageRequestType.PREVIOUS

    private fun getToParameters() = hashMapOf(
        "pageHash" to oldestMessageId,
        "next" to "false",
        "reverse" to "false",
        "expanded" to "true",
        "presenceStatus" to "true"
    )

    /**
     * The user and conversation ids are copied to locals so that the call and the log line use the
     * same values.
     */
    override suspend fun execute(apiRest: MessageApiRest): ConversationMessagesApiResult {
        val user = userId
        val conversation = conversationId
        val to = getToParameters()
        val messages = apiRest.getConversationMessages(user, conversation, to)

        // Runs only after the call returns, so a failing getConversationMessages writes no log
        // entry.
        Timber.tag("MESSAGING_TAG").d("conversationId $conversation user $user to $to")
        return messages
    }
}
