/*
 * Defines the attachment model used for list diffing, with status helpers built on the
 * AttachmentStatus constants.
 */
package com.fenlelia.messaging.core.attachment.data.model

import com.fenlelia.messaging.core.common.ui.utils.Diff
import java.io.File
import java.util.Date

interface Attachment : Diff<Attachment> {

    val id: String
    val remotePath: String?
    val localPath: String?
    val contentType: String?
    var orGenerateFile: File?
    val updateAt: Date
    @AttachmentStatus
    var status: Int

    fun hasFile(): Boolean

    fun configureFile(file: File?)

    override fun areItemsTheSame(newItem: Attachment): Boolean = newItem.id == id

    /**
     * Contents never count as the same when the new item is cached or has no file, since a null
     * file makes the file check false, so such rows always refresh.
     */
    override fun areContentsTheSame(newItem: Attachment): Boolean {
        return (newItem.id == id &&
                newItem.remotePath == remotePath &&
                newItem.localPath == localPath &&
                newItem.contentType == contentType &&
                (newItem.orGenerateFile?.let { it == orGenerateFile } == true) &&
                newItem.status == status &&
                newItem.status != AttachmentStatus.CACHED)
    }

    val isStatusCached: Boolean
        get() = status == AttachmentStatus.CACHED

    val isStatusCacheOrCreated: Boolean
        get() = isStatusCached || isStatusCreated

    val isStatusCreated: Boolean
        get() = status == AttachmentStatus.CREATED

    val isDownloading: Boolean
        get() = status == AttachmentStatus.DOWNLOADING

    /**
     * Invalid means the item claims to be cached while its file is known to be missing; a null
     * file counts as valid.
     */
    fun hasInvalidStatus() = orGenerateFile?.exists() == false && isStatusCached

    fun hasValidStatus() = hasInvalidStatus().not()
}
