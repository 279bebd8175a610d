/*
 * Delegates removal of all messages to the message DAO.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

class DeleteAllMessagesDAO(private val messagesDao: MessagingMessageDAO) {
    suspend fun execute() {
        messagesDao.deleteAllMessages()
    }
}
