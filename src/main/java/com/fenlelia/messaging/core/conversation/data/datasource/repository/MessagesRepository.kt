/*
 * Wraps a remote message client and a local database source. The fetch, reply and single-message
 * read calls write their results to the database once the remote call returns. Marking a whole
 * conversation read only calls the remote client. Database reads, deletions, attachment status
 * changes and idle-message queries go straight to the database.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessagesApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class MessagesRepository(
    private val databaseDataSource: DatabaseDataSource,
    private val messagesApiClient: MessagesApiClient,
) {
    /**
     * Returns true once both the fetch and the populate step finish, and the fetched value is
     * dropped. Callers read the messages back through getMessagesFromDatabase.
     */
    suspend fun getMessages(request: GetMessageRequest) =
        messagesApiClient.getMessages(request)
            .also {
                databaseDataSource.populate(it)
            }.let { true }

    fun getMessagesFromDatabase(request: ConversationRequest) = databaseDataSource.getMessagesFromDatabase(request)

    /**
     * Returns the client's result unchanged after storing it with populateMessage. If the client
     * call throws, nothing is stored.
     */
    suspend fun replyMessage(userId: String, message: MessageModel, conversationId: String) =
        messagesApiClient.replyMessage(userId, message, conversationId)
            .also {
                databaseDataSource.populateMessage(it)
            }

    /**
     * Nothing is written to the local database here.
     */
    suspend fun markConversationAsRead(userId: String, conversationId: String) =
        messagesApiClient.setConversationAsRead(userId, conversationId)

    /**
     * The local read flag is set by messageId only after the remote call returns without throwing.
     */
    suspend fun markMessageAsRead(userId: String, conversationId: String, messageId: String) =
        messagesApiClient.setMessageAsRead(userId, conversationId, messageId).also {
            databaseDataSource.populateMessageAsRead(messageId)
        }

    suspend fun deleteMessage(messageId: Long) = databaseDataSource.deleteMessage(messageId)

    suspend fun updateAttachmentStatus(
        message: MessageModel,
        attachment: Attachment,
        attachmentStatus: Int,
    ) = databaseDataSource.updateAttachmentStatus(message, attachment, attachmentStatus)

    suspend fun getIdleMessages(request: ConversationRequest) = databaseDataSource.getIdleMessages(request)
}
