/*
 * Turns server message results into MessageModel instances, reusing an existing model where
 * possible rather than always creating one. apply folds the input list through internalMapper,
 * which wraps the single model built by generateMessageModel. generateMessageModel overwrites the
 * model's fields from the API result. It hands type selection to MessageTypeApiMapper and
 * attachment conversion to AttachmentApiMapper, and it sets the read status last.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.attachment.data.AttachmentApiMapper
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.data.utils.getDate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult

class MessagesListApiMapper(
    private val getMessageDao: GetMessageDAO,
    private val timestampFromUUID: GetTimestampFromUUID,
    private val messageTypeApiMapper: MessageTypeApiMapper,
) {
    private suspend fun generateMessageModel(
        messageApiResult: MessageApiResult,
        attachmentsApiResult: List<AttachmentApiResult>?,
        message: MessageModel?,
    ): MessageModel {
        var messageModel = message
        val serverId = messageApiResult.id
        val sendDate = messageApiResult.date.getDate()
        val isDirectionIn = messageApiResult.isDirectionIn()
        val isPartnerRead = messageApiResult.isPartnerRead
        val isRead = messageApiResult.isRead
        val text = messageApiResult.text.orEmpty()
        val typeAttributes = messageApiResult.typeAttributes
        val clientId = messageApiResult.clientId

        // The model is resolved in this order: the passed model, then a stored one looked up by
        // server id and client id, then a new empty MessageModel. A stored message is therefore
        // updated in place.
        messageModel = messageModel
            ?: getMessageDao.execute(serverId, clientId)
            ?: MessageModel()
        messageModel.messageServerId = serverId
        // For an empty server id, the timestamp is not derived, and whatever value the model
        // already held is kept.
        if (serverId.isNotEmpty()) {
            messageModel.timestampFromMessageServerId = timestampFromUUID.execute(serverId)
        }
        // A null parsed date leaves the model's previous sendDate untouched.
        sendDate?.let { messageModel.sendDate = it }
        messageModel.isDirectionIn = isDirectionIn
        // Outgoing messages use the partner's read flag and incoming ones use the user's own flag.
        // If the chosen flag is null, it counts as read; for example, an outgoing result with
        // isPartnerRead null gives true.
        val messageRead = if (!isDirectionIn) {
            isPartnerRead
        } else {
            isRead
        } ?: true
        messageModel.text = text
        messageModel.type = messageTypeApiMapper.execute(attachmentsApiResult, messageApiResult)
        messageModel.typeAttributes = typeAttributes
        // When attachments are null, the model keeps its existing attachments, although the type
        // above is still computed from the null list.
        attachmentsApiResult?.let {
            messageModel.attachments = AttachmentApiMapper.map(messageModel, attachmentsApiResult)
        }
        // This runs after text, type and attachments are assigned, so the status update sees the
        // final model.
        messageModel.updateStatusReadOrComplete(messageRead)

        return messageModel
    }

    @Suppress("NestedBlockDepth")
    private suspend fun internalMapper(
        messageApiResult: MessageApiResult,
        message: MessageModel?,
    ): MutableList<MessageModel> {
        val messageList = ArrayList<MessageModel>()

        // Each API result yields exactly one model.
        messageList.add(generateMessageModel(messageApiResult, messageApiResult.attachments, message))

        return messageList
    }

    /**
     * The passed model is updated only when there is a single result; with more than one, each result
     * is matched to a stored model or a new one, so no instance is shared.
     */
    suspend fun apply(messageApiResultList: List<MessageApiResult>, message: MessageModel? = null) =
        messageApiResultList.fold(
            mutableListOf<MessageModel>(),
            { result, messageApiResult ->
                result.apply {
                    // Output order follows input order, and an empty input list returns an empty
                    // mutable list.
                    addAll(internalMapper(messageApiResult, message?.takeIf { messageApiResultList.size == 1 }))
                }
            },
        )
}
