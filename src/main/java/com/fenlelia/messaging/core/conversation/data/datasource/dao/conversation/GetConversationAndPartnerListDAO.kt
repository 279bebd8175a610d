/*
 * Exposes the DAO's flow of conversation-and-partner model lists, returned unchanged for callers
 * to collect.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import kotlinx.coroutines.flow.Flow

class GetConversationAndPartnerListDAO(
    private val conversationDao: MessagingConversationDAO
) {
    fun executeFlow(): Flow<List<ConversationAndPartnerModel>> {
        return conversationDao.conversationAndPartnerListFlow()
    }
}
