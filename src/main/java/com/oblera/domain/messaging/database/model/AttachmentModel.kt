/*
 * Attachment record that Room maps through its columns and that can pass through a Parcel. It
 * keeps a local file path, a remote path and an integer status, and whether it is uploaded is read
 * from remotePath being set. The cached File is kept apart from the six data fields: it is not
 * parceled and takes no part in equals or hashCode. Each constructor and configureFile writes its
 * own status number.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Ignore

import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.utils.isNotNull

import java.io.File
import java.util.Date

data class AttachmentModel @Ignore constructor(
    override var id: String,
    override var contentType: String? = null,
    override var remotePath: String? = null,
    override var localPath: String? = null,
    @ColumnInfo(name = "attachment_status")
    override var status: Int = 4,
    override var updateAt: Date = Date()
) : Attachment, Parcelable {

    /**
     * This cache is set by the File constructor and configureFile and overwritten by the
     * orGenerateFile getter.
     */
    @Ignore
    private var file: File? = null

    // Getter rebuilds the file from the local path; the setter only stores the value
    @Ignore
    override var orGenerateFile: File? = null
        get() {
            // The getter rebuilds from localPath on every read and replaces the cache, so it
            // returns null once localPath is null.
            val result = localPath?.let(::File)
            file = result
            return result
        }

    /**
     * Stores file.path as localPath and starts with status 5 instead of the default 4.
     */
    @Ignore
    constructor(id: String, file: File, contentType: String? = null, remotePath: String? = null) : this(
        id = id,
        contentType = contentType,
        remotePath = remotePath,
        localPath = file.path,
        status = 5
    ) {
        this.file = file
    }

    val isNotUploaded: Boolean get() = !isUploaded

    private val isUploaded: Boolean get() = remotePath.isNotNull()

    /**
     * Passing null clears localPath but leaves status as it was.
     */
    override fun configureFile(file: File?) {
        this.file = file
        localPath = this.file?.absolutePath
        if (file != null) status = 2
    }

    override fun hasFile(): Boolean {
        // Prefers the cached File and falls back to localPath, so this is false when both are null
        // or the file does not exist on disk.
        val curFile = file ?: localPath?.let(::File)
        return curFile?.exists() == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentModel) return false

        if (id != other.id) return false
        if (contentType != other.contentType) return false
        if (remotePath != other.remotePath) return false
        if (localPath != other.localPath) return false
        if (status != other.status) return false
        if (updateAt != other.updateAt) return false

        return true
    }

    /**
     * Uses the same fields as equals, with 0 for null values.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (remotePath?.hashCode() ?: 0)
        result = 31 * result + (localPath?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + updateAt.hashCode()
        return result
    }

    /**
     * Fields must be written in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(remotePath)
        parcel.writeString(localPath)
        parcel.writeInt(status)
        parcel.writeSerializable(updateAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun changeContentTypeToJpeg() {
        contentType = "image/jpg"
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
