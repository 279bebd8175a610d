/*
 * Turns attachment API results into local attachment models for a message that has none yet.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import java.util.UUID

internal object AttachmentApiMapper {

    /**
     * A non-null attachment list, even an empty one, is returned as is. Only a null list triggers
     * mapping, which gives each result a random UUID.
     */
    fun map(
        messageModel: MessageModel,
        attachmentsApiResult: List<AttachmentApiResult>
    ): List<AttachmentModel> = messageModel.attachments ?: attachmentsApiResult
        .map {
            AttachmentModel(UUID.randomUUID().toString()).apply {
                status = 4
                contentType = it.contentType
                remotePath = it.path
            }
        }
}
