/*
 * Deletes one message by id and returns true only when the DAO reports a count above zero.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

class DeleteMessageDAO(private val messageDao: MessagingMessageDAO) {
    suspend fun execute(messageId: Long): Boolean = messageDao.deleteMessage(messageId).toInt() > 0
}
