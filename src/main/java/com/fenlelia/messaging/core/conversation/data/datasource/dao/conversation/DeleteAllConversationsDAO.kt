/*
 * Removes every stored conversation with a single call on the conversation DAO.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

class DeleteAllConversationsDAO(
    private val conversationDao: MessagingConversationDAO
) {
    suspend fun execute() {
        conversationDao.deleteAllConversations()
    }
}
