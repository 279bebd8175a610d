/*
 * Bundles an attachment's id, remote path, type and optional local file.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import java.io.File

data class AttachmentDTO(
    val id: String,
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath = file?.path
}
