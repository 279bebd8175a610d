/*
 * Writes message and attachment status changes through a message DAO and, for some of them, a
 * conversation's last-message preview through a conversation DAO. Message-level marks call
 * updateMessageStatus directly and return true when at least one row changed. Attachment marks
 * change one attachment's status in memory and then save the whole message back. Where a preview
 * is involved, it is written after the status update whatever that update returned.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment

import timber.log.Timber

class UpdateMessageDAO(
    private val messageDao: MessagingMessageDAO,
    private val conversationDao: MessagingConversationDAO,
) {
    /**
     * Saves the model whole, logs each attachment's id and status, and returns the same instance
     * it was given, so any in-memory edits made before the call are persisted.
     */
    private suspend fun updateMessage(messageModel: MessageModel): MessageModel {
        messageDao.updateMessage(messageModel)

        messageModel.attachments?.let { attachments ->
            attachments.forEach {
                Timber.tag("MESSAGING_TAG")
                    .d("UPDATE MESSAGE - DATABASE - %s - STATUS - %s", it.id, it.status)
            }
        }

        return messageModel
    }

    private suspend fun updateMessagePreview(
        conversationId: Long,
        messagePreview: String?,
    ) {
        with(conversationDao) {
            // A conversation that cannot be found is skipped without error.
            getConversation(conversationId)?.let {
                // Only conversations without a server id get the preview
                if (it.conversationServerId.isNullOrEmpty()) {
                    it.lastMessagePreview = messagePreview
                    updateConversation(it)
                }
            }
        }
    }

    suspend fun execute(messageModel: MessageModel): MessageModel {
        return updateMessage(messageModel)
    }

    suspend fun markAsSending(messageModel: MessageModel): Boolean =
        (messageDao.updateMessageStatus(messageModel.id, 1) > 0)
            .also {
                // Runs even when no row changed, so the preview is set from the message text
                // either way.
                updateMessagePreview(messageModel.conversation, messageModel.text)
            }

    suspend fun markFailed(
        messageModel: MessageModel,
        messagePreview: String?,
    ): Boolean =
        (messageDao.updateMessageStatus(messageModel.id, -1) > 0)
            .also {
                // Here the preview comes from the caller rather than the message text, and a null
                // argument is written as null.
                updateMessagePreview(messageModel.conversation, messagePreview)
            }

    /**
     * Keyed by the server id rather than the local id, so it returns false when no row carries
     * that server id.
     */
    suspend fun markComplete(messageServerId: String) = (messageDao.updateMessageStatus(messageServerId, 2) > 0)

    suspend fun markRead(messageServerId: String) = (messageDao.updateMessageStatus(messageServerId, 3) > 0)

    suspend fun markSendingRead(messageServerId: String) =
        (messageDao.updateMessageStatus(messageServerId, 4) > 0)

    suspend fun markAsDownloadingAttachment(
        messageModel: MessageModel,
        attachment: Attachment,
    ): Boolean {
        // Reloads the message by local id instead of using the passed model, so unsaved edits on
        // the caller's copy are not persisted; returns false if the message no longer exists.
        val message = messageDao.getMessage(messageModel.id) ?: return false
        val updatedAttachment =
            message.attachments?.firstOrNull {
                // An attachment already at status 2 is left untouched and the method returns
                // false, the same result as when the id is absent.
                it.id == attachment.id && it.status != 2
            } ?: return false
        updatedAttachment.status = 1
        return messageDao.updateMessage(message) > 0
    }

    suspend fun markAsErrorFetchingAttachment(
        messageModel: MessageModel,
        attachment: Attachment,
    ): Boolean {
        val message = messageDao.getMessage(messageModel.id) ?: return false
        val updatedAttachment =
            message.attachments?.firstOrNull {
                it.id == attachment.id && it.status != 2
            } ?: return false
        updatedAttachment.status = 3
        return messageDao.updateMessage(message) > 0
    }

    suspend fun markAsIdleIfDownloadingAttachment(
        messageModel: MessageModel,
        attachment: Attachment,
    ): Boolean {
        val message = messageDao.getMessage(messageModel.id) ?: return false
        val updatedAttachment =
            message.attachments?.firstOrNull {
                // Acts only when the attachment's current status is 1; for example, an attachment
                // at status 3 returns false and nothing is written.
                it.id == attachment.id && it.status == 1
            } ?: return false
        updatedAttachment.status = 4

        return messageDao.updateMessage(message) > 0
    }

    suspend fun markAttachmentAsIdleIfInvalid(messageModel: MessageModel): MessageModel {
        // Every attachment for which hasInvalidStatus() is true gets status 4 in place, and the
        // message is saved afterwards even when none matched.
        messageModel.attachments?.filter {
            it.hasInvalidStatus()
        }?.forEach {
            it.status = 4
        }

        return updateMessage(messageModel)
    }

    suspend fun updateAttachmentStatus(
        message: MessageModel,
        attachment: Attachment,
        attachmentStatus: Int,
    ): Boolean {
        // Works on the passed model without rereading it, so its other in-memory changes are saved
        // too. A missing attachment returns true with no write.
        val updatedAttachment =
            message.attachments?.firstOrNull {
                it.id == attachment.id
            } ?: return true

        updatedAttachment.status = attachmentStatus
        return messageDao.updateMessage(message) > 0
    }

    suspend fun execute(messageModel: MessageWithAttachment): MessageModel? {
        // Only an object that is also a MessageModel can be saved; anything else is logged as an
        // error and yields null.
        return if (messageModel is MessageModel) {
            updateMessage(messageModel)
        } else {
            Timber.tag("MESSAGING_TAG")
                .e("Attempt to update a MessageWithAttachment but it's not a MessageModel %s", messageModel)
            null
        }
    }
}
