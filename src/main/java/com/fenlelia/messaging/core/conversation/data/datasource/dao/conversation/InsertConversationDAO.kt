/*
 * Saves a conversation by inserting it when it has no id or updating it otherwise, then reads the
 * stored row back.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

class InsertConversationDAO(
    private val conversationDao: MessagingConversationDAO,
) {

    suspend fun execute(conversationModel: ConversationModel): ConversationModel {
        val newConversationId = if (!conversationModel.hasId()) {
            conversationDao.insertConversation(conversationModel)
        } else {
            conversationDao.updateConversation(conversationModel)
            conversationModel.id
        }

        // Falls back to the input model when the reread finds nothing, so callers always get a
        // non-null model.
        return conversationDao.getConversation(newConversationId)
            ?: conversationModel
    }
}
