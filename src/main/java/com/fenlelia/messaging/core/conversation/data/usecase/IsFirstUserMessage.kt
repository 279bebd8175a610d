package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

class IsFirstUserMessage(
    private val loadMessageDatabase: LoadMessageFromDatabase
) {

    suspend operator fun invoke(conversationRequest: ConversationRequest, messageId: Long): Boolean {
        val messages = loadMessageDatabase.execute(conversationRequest).firstOrNull() ?: emptyList()
        // Takes the last entry, in list order, that is neither INTEGRATION nor SYSTEM. It throws
        // nothing; the call returns false when no entry matches, including an empty list.
        val firstUserMessage = messages.lastOrNull { it.type != "INTEGRATION" && it.type != "SYSTEM" } ?: return false
        return messageId == firstUserMessage.id
    }
}
