/*
 * Builds a reply body from a stored message model, computing every field once in the constructor.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeMapper

class ReplyMessageApiRequest(
    message: MessageModel,
    mapper: MessageTypeMapper = MessageTypeMapper()
) {
    val text: String? = message.text
    /**
     * Attachments missing remotePath or contentType are dropped: three attachments with one null
     * path give two entries, and a null list stays null.
     */
    val attachments: List<MessageAttachmentApiRequest>? = message.attachments?.mapNotNull {
        val path = it.remotePath
        val contentType = it.contentType

        if (path != null && contentType != null) {
            MessageAttachmentApiRequest(path, contentType)
        } else null
    }
    val type: String = mapper.executeInternalToServer(message.type)
    /**
     * An empty map becomes null, so only non-empty attributes are sent.
     */
    val typeAttributes: Map<String, String>? = message.typeAttributes?.takeIf { it.isNotEmpty() }
    val clientMessageId: String? = message.clientId
}
