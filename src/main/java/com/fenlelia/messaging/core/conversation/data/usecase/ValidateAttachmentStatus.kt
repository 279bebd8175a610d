package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

/**
 * Looks up the stored message by its server id and, if it has an attachment,
 * marks the attachment as idle when it is invalid.
 * @property messageDAO
 * @property updateMessageDAO
 */
class ValidateAttachmentStatus(
    private val messageDAO: GetMessageDAO,
    private val updateMessageDAO: UpdateMessageDAO
) {
    /**
     * Messages with no attachment or no server id are returned as given, without a lookup.
     */
    suspend fun execute(message: MessageModel): MessageModel? {
        if (message.nonHasAttachment() || !message.hasServerId()) {
            return message
        }
        val messageServerId = message.messageServerId!!
        val updatedMessage = messageDAO.executeServerId(messageServerId)
        // When the stored message is absent or has no attachment, the stored copy is returned,
        // which may be null, instead of the input.
        if (updatedMessage == null || !updatedMessage.hasAttachment()) {
            return updatedMessage
        }
        // Passes the input message, not the stored copy, to the update.
        return updateMessageDAO.markAttachmentAsIdleIfInvalid(message)
    }
}
