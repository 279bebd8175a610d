package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

internal object UploadFileMapper {
    fun map(
        attachmentsDto: List<AttachmentDTO>,
        message: MessageModel
    ): MessageModel {
        // Attachments are updated in place on the given message; an attachment with no matching DTO
        // keeps its file, remotePath and contentType.
        message.attachments?.map { attachment ->
            if (attachmentsDto.none { it.id == attachment.id }) return@map
            attachment.configureFile(attachmentsDto.find { it.id == attachment.id }?.file)
            attachment.remotePath = attachmentsDto.find { it.id == attachment.id }?.remotePath
            attachment.contentType = attachmentsDto.find { it.id == attachment.id }?.contentType
        }
        return message
    }
}
