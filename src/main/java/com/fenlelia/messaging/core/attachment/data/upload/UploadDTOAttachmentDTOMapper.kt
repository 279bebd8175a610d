/*
 * Turns an upload's credentials and local file into an AttachmentDTO: the model id is kept, while
 * the remote path and content type both come from the credentials.
 */
package com.fenlelia.messaging.core.attachment.data.upload

import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsDTO
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import java.io.File

internal object UploadDTOAttachmentDTOMapper {

    fun map(
        attachmentModelId: String,
        credentialsDTO: CredentialsDTO,
        file: File
    ): AttachmentDTO {
        return AttachmentDTO(
            attachmentModelId,
            credentialsDTO.getRemoteObjectPath(),
            credentialsDTO.getContentType(),
            file
        )
    }
}
