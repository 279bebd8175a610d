/*
 * Describes an attachment request whose upload state is derived only from whether a remote path
 * exists.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import com.fenlelia.messaging.core.common.data.utils.isNotNull
import java.io.File

data class GetAttachmentRequest(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath: String?
        get() = file?.path

    val isUploaded: Boolean
        get() = remotePath.isNotNull()

    val isNotUploaded: Boolean
        get() = !isUploaded

    // Requests are identified by their remote path only
    override fun equals(other: Any?): Boolean {
        return other is GetAttachmentRequest && other.remotePath == remotePath
    }

    /**
     * A null remote path hashes to 0, so all not-yet-uploaded requests compare equal.
     */
    override fun hashCode(): Int = remotePath?.hashCode() ?: 0
}
