/*
 * Converts a CreateConversationDTO into the CreateConversationRequest sent to the server. The
 * item, partner and subject fields are copied unchanged, and the nested message is built from the
 * DTO's MessageModel. apply is the only public entry point and calls generateMessage once per
 * conversation.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeMapper
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationMessageApiRequest
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest

class CreateConversationRequestMapper(
    private val messageTypeMapper: MessageTypeMapper
) {

    /**
     * Translates the internal message type to the server value through the injected
     * MessageTypeMapper, then copies the text, attributes and attachments as they are.
     */
    private fun generateMessage(
        messageModel: MessageModel
    ): CreateConversationMessageApiRequest {
        // The message must already carry a clientId; if it is null, the !! throws a
        // NullPointerException before any request is built.
        return CreateConversationMessageApiRequest(
            type = messageTypeMapper.executeInternalToServer(messageModel.type),
            clientMessageId = messageModel.clientId!!,
            text = messageModel.text,
            typeAttributes = messageModel.typeAttributes,
            attachmentsModel = messageModel.attachments
        )
    }

    fun apply(
        createConversationDTO: CreateConversationDTO
    ): CreateConversationRequest {
        return CreateConversationRequest(
            itemId = createConversationDTO.itemId,
            itemType = createConversationDTO.itemType,
            partnerId = createConversationDTO.partnerId,
            subject = createConversationDTO.subject,
            message = generateMessage(createConversationDTO.message)
        )
    }
}
