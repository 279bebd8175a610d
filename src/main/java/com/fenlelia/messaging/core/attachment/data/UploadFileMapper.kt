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
            val dto = attachmentsDto.find { it.id == attachment.id } ?: return@map
            attachment.configureFile(dto.file)
            attachment.remotePath = dto.remotePath
            attachment.contentType = dto.contentType
        }
        return message
    }
}
