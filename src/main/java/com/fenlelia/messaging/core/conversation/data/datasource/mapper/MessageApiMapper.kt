/*
 * Merges one API message into an existing MessageModel, changing and returning that same instance.
 * Server id, direction and type attributes are always overwritten, while date, text and
 * attachments replace stored values only when the API supplies them. The read state is picked by
 * direction. The message type is set last, from the raw attachments and the API result, by
 * MessageTypeApiMapper.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.attachment.data.AttachmentApiMapper
import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.data.utils.getDate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult

class MessageApiMapper(
    private val messageTypeApiMapper: MessageTypeApiMapper,
    private val timestampFromUUID: GetTimestampFromUUID
) {

    fun map(
        messageApiResult: MessageApiResult,
        messageModel: MessageModel
    ): MessageModel {
        val realMessageServerId = messageApiResult.id
        val sendDate = messageApiResult.date.getDate()
        val directionIn = messageApiResult.isDirectionIn()
        // Null read flags count as false.
        val isReadOrComplete = messageApiResult.isPartnerRead ?: false
        val isReadOnWebOrComplete = messageApiResult.isRead ?: false
        val text = messageApiResult.text
        val typeAttribute = messageApiResult.typeAttributes
        val attachments = messageApiResult.attachments

        return messageModel.apply {
            messageModel.messageServerId = realMessageServerId

            // The timestamp is derived only for a non-empty id; with an empty id the model keeps
            // its earlier timestamp.
            if (realMessageServerId.isNotEmpty()) {
                messageModel.timestampFromMessageServerId =
                    timestampFromUUID.execute(realMessageServerId)
            }
            sendDate?.let {
                messageModel.sendDate = it
            }
            messageModel.isDirectionIn = directionIn
            messageModel.typeAttributes = typeAttribute

            text?.let {
                messageModel.text = it
            }
            // Incoming messages take isRead and outgoing ones take isPartnerRead. For example, an
            // outgoing message whose isPartnerRead is null passes false.
            if (directionIn) {
                messageModel.updateStatusReadOrComplete(isReadOnWebOrComplete)
            } else {
                messageModel.updateStatusReadOrComplete(isReadOrComplete)
            }
            attachments?.let {
                messageModel.attachments = AttachmentApiMapper.map(
                    messageModel,
                    it
                )
            }
            // The type is worked out from the API attachments list, not the mapped model
            // attachments, so it is still set when attachments are null.
            messageModel.type = messageTypeApiMapper.execute(attachments, messageApiResult)
        }
    }
}
