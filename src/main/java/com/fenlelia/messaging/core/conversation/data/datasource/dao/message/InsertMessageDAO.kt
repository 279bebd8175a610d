/*
 * Saves a message, then reads the stored row back. If the message has a clientId that matches a
 * stored message, that row is updated; otherwise a new row is inserted. An insert also resets the
 * owning conversation's initializedStatus from 2 to 0.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

@Mockable
open class InsertMessageDAO(
    private val messageDao: MessagingMessageDAO,
    private val conversationDao: MessagingConversationDAO
) {

    open suspend fun execute(messageModel: MessageModel): MessageModel? {
        return insertOrUpdateMessage(messageModel)
    }

    internal open suspend fun insertOrUpdateMessage(
        messageModel: MessageModel
    ): MessageModel? {
        // updateMessage gives null when clientId is null, when no stored message has that
        // clientId, or when reading the row back after updating yields null. In that last case an
        // insert runs even though the update was already written.
        return updateMessage(messageModel) ?: insertMessage(messageModel)
    }

    private suspend fun insertMessage(messageModel: MessageModel): MessageModel? {
        // The id returned by the insert is used to read the new row back.
        val messageId = messageDao.insertMessage(messageModel)
        val messageInserted = messageDao.getMessage(messageId)
        val conversationModel = conversationDao
            .getConversation(messageModel.conversation)

        // Only a conversation whose initializedStatus is 2 is changed and written back. Any other
        // conversation is left untouched.
        conversationModel?.takeIf {
            it.initializedStatus == 2
        }?.apply {
            initializedStatus = 0
            conversationDao.updateConversation(this)
        }

        return messageInserted
    }

    private suspend fun updateMessage(messageModel: MessageModel): MessageModel? {
        return messageModel.clientId?.let { clientId ->
            messageDao.getMessageFromClientId(clientId)?.let {
                // The stored row's id is copied onto the incoming model, which mutates the
                // caller's object, so that the update addresses the existing row.
                messageModel.id = it.id

                messageDao.updateMessage(messageModel)
                it.id
            }?.let {
                messageDao.getMessage(it)
            }
        }
    }
}
