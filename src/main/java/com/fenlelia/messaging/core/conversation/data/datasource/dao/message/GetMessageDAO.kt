/*
 * Looks up single messages through the message DAO by local id, client id or server id, and reads
 * a conversation's latest message date.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class GetMessageDAO(private val messageDao: MessagingMessageDAO) {

    suspend fun executeClientId(clientId: String?): MessageModel? =
        execute(messageServerId = null, clientId = clientId)

    suspend fun executeServerId(messageServerId: String): MessageModel? =
        execute(messageServerId = messageServerId, clientId = null)

    suspend fun execute(
        messageServerId: String?,
        clientId: String?,
    ): MessageModel? {
        // Client id takes priority; the server id is tried only when no client id is given or it
        // matches nothing.
        if (clientId != null) {
            val message = messageDao.getMessageFromClientId(clientId)
            if (message != null) return message
        }
        messageServerId ?: return null
        return messageDao.getMessageFromServerId(messageServerId)
    }

    suspend fun execute(messageId: Long): MessageModel? = messageDao.getMessage(messageId)

    /**
     * A conversation with no date from the DAO yields 0.
     */
    suspend fun lastMessageDate(conversationId: Long): Long =
        messageDao.getLastMessageDateFromConversationId(conversationId) ?: 0
}
