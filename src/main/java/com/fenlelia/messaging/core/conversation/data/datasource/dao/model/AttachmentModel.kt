/*
 * Attachment record stored as Room columns and passed as a Parcelable. A transient File cache is
 * set by the File constructor or configureFile, or else filled from localPath on first read of
 * orGenerateFile. Parceling writes only the six stored fields, so the cache is rebuilt from
 * localPath afterwards.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import java.io.File
import java.util.Date

data class AttachmentModel @Ignore constructor(
    override var id: String,
    override var contentType: String? = null,
    override var remotePath: String? = null,
    override var localPath: String? = null,
    @ColumnInfo(name = "attachment_status")
    override var status: Int = 4,
    override var updateAt: Date = Date(),
) : Attachment, Parcelable {

    /**
     * Neither persisted nor parceled; null means the file is derived from localPath.
     */
    @Ignore
    @Transient
    private var file: File? = null

    // The getter resolves through the cached file; the setter only stores the given value.
    @Ignore
    @Transient
    override var orGenerateFile: File? = null
        get() = file ?: localPath?.let { File(it) }.also { file = it }

    /**
     * Takes localPath from file.path and starts at status 5, keeping the given File as the cache.
     */
    @Ignore
    constructor(
        id: String,
        file: File,
        contentType: String? = null,
        remotePath: String? = null,
    ) : this(id, contentType, remotePath, file.path, 5) {
        this.file = file
    }

    fun isNotUploaded() = !isUploaded()

    private fun isUploaded() = remotePath.isNotNull()

    /**
     * Does not fill the cache; false when there is neither a cached file nor a localPath.
     */
    override fun hasFile(): Boolean {
        val file = file ?: localPath?.let { File(it) }
        return file != null && file.exists()
    }

    fun changeContentTypeToJpeg() {
        contentType = CONTENT_MIME_TYPE_IMAGE_JPG
    }

    /**
     * A null file clears both the cache and localPath but leaves status unchanged.
     */
    override fun configureFile(file: File?) {
        this.file = file
        localPath = file?.absolutePath
        if (file != null) {
            status = 2
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(remotePath)
        parcel.writeString(localPath)
        parcel.writeInt(status)
        parcel.writeSerializable(updateAt)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel = AttachmentModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readSerializable() as Date,
        )
        override fun newArray(size: Int): Array<AttachmentModel?> = arrayOfNulls(size)
    }
}
