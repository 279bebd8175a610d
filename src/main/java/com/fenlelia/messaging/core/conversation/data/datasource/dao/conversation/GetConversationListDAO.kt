/*
 * Reads conversations from the conversation DAO in three shapes: a list flow, a one-shot unsorted
 * list, and a nullable newest conversation.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import kotlinx.coroutines.flow.Flow

class GetConversationListDAO(
    private val conversationDAO: MessagingConversationDAO
) {
    fun execute(): Flow<List<ConversationModel>> {
        return conversationDAO.conversationListFlow()
    }

    /**
     * Suspends and returns a single snapshot list instead of a flow.
     */
    suspend fun executeUnsortedConversations(): List<ConversationModel> {
        return conversationDAO.unsortedConversationList()
    }

    suspend fun executeNewestConversation(): ConversationModel? {
        return conversationDAO.newestConversation()
    }
}
