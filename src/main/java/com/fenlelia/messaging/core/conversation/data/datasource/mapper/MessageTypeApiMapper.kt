/*
 * Derives the internal message type string from an API message's type and its attachments.
 * Text-like messages are split by their attachments into TEXT, FILE or IMAGE. Known other API
 * types map to LOCATION, INTEGRATION or SYSTEM, and everything else falls back to TEXT.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNull
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult

class MessageTypeApiMapper(private val contentTypeProvider: ContentTypeProvider) {

    fun execute(
        attachmentsApiResult: List<AttachmentApiResult>?,
        messageApiResult: MessageApiResult?
    ): String {
        var messageType = "TEXT"
        // A null message yields TEXT whatever the attachments, both here and through the final
        // return.
        if (!attachmentsApiResult.isNullOrEmpty() && messageApiResult.isNull()) {
            return "TEXT"
        }
        messageApiResult?.type?.let {
            // An empty type is handled the same as ApiTextMessage.
            if (it.isEmpty() || it == "ApiTextMessage") {
                if (attachmentsApiResult.isNullOrEmpty()) {
                    return "TEXT"
                }
                // A single attachment that isImage rejects makes the message FILE, and only when
                // every attachment is an image is it IMAGE. For example, two images plus one other
                // file give FILE.
                val fileAttachment =
                    attachmentsApiResult
                        .find { attachmentApiResult ->
                            !contentTypeProvider.isImage(attachmentApiResult.contentType)
                        }
                return if (fileAttachment != null) {
                    "FILE"
                } else {
                    "IMAGE"
                }
            } else {
                if (it == "ApiLocationMessage") {
                    messageType = "LOCATION"
                } else if (it == "ApiIntegrationMessage") {
                    messageType = "INTEGRATION"
                } else if (it == "ApiSystemMessage") {
                    messageType = "SYSTEM"
                }

                // An unrecognised type, such as ApiTemplateMessage, keeps the starting value TEXT.
                return messageType
            }
        }

        return "TEXT"
    }
}
