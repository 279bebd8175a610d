/*
 * Holds the data for one messaging notification and carries it between Android components as a
 * Parcelable. It also serves as a list item through Diff. Instances come from the named arguments,
 * from a MessagingNotification, or from a Parcel via CREATOR. writeToParcel and the Parcel
 * constructor must read and write fields in the same order. Each nullable Boolean or Int is
 * preceded by a presence flag.
 */
package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Calendar

/**
 * Message specific data for notifications
 */
data class NotificationMessage(
    val message: String? = null,
    val fromUserName: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val toUserId: String? = null,
    val hasAttachments: Boolean? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val adSubject: String? = null,
    val direction: Int? = null,
    val creationTime: Long = Calendar.getInstance().timeInMillis,
    private var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = true
) : Parcelable, Diff<NotificationMessage> {
    // Reads always reflect the current read state; the setter only updates the backing field
    var isNotMarkedAsRead: Boolean = !isRead
        get() = !isRead
        set(value) {
            field = value
        }


    /**
     * A null notification gives null fields and zero attachments. direction is fixed at 0, so
     * isDirectionIn() is true, and creationTime is the current time.
     */
    constructor(notification: MessagingNotification?) : this(
        message = notification?.message,
        fromUserName = notification?.fromUserName,
        messageId = notification?.messageId,
        conversationId = notification?.conversationId,
        toUserId = notification?.toUserId,
        hasAttachments = notification?.hasAttachments,
        numberOfAttachments = notification?.numberOfAttachments ?: 0,
        notificationId = notification?.notificationId,
        adSubject = notification?.adSubject,
        direction = 0
    )

    /**
     * Two messages count as the same item only by messageId, so two null ids also match.
     */
    override fun areItemsTheSame(newItem: NotificationMessage) =
        messageId == newItem.messageId

    /**
     * Uses the data class equality over every primary constructor value, including the private
     * isRead, so setMarkedAsRead() changes the result.
     */
    override fun areContentsTheSame(newItem: NotificationMessage) =
        this == newItem

    /**
     * The null check is kept separately, but comparing a null direction to 0 is already false.
     */
    fun isDirectionIn() = direction != null && direction == 0

    fun setMarkedAsRead() {
        isRead = true
    }

    companion object {
        @JvmField
        val CREATOR = object : Creator<NotificationMessage> {
            override fun createFromParcel(source: Parcel) = NotificationMessage(source)
            override fun newArray(size: Int): Array<NotificationMessage?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. For a nullable field, a leading 0 means
     * null; otherwise the value follows.
     */
    private constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        fromUserName = parcel.readString(),
        messageId = parcel.readString(),
        conversationId = parcel.readString(),
        toUserId = parcel.readString(),
        hasAttachments = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        numberOfAttachments = parcel.readInt(),
        notificationId = parcel.readString(),
        adSubject = parcel.readString(),
        direction = if (parcel.readInt() == 0) null else parcel.readInt(),
        creationTime = parcel.readLong(),
        isRead = parcel.readInt() != 0,
        isFailedMessage = parcel.readInt() != 0,
        hasReplyAction = parcel.readInt() != 0
    )


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeString(fromUserName)
        writeString(messageId)
        writeString(conversationId)
        writeString(toUserId)

        // For example, null is written as 0, false as 1 then 0, and true as 1 then 1.
        if (hasAttachments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasAttachments == true) 1 else 0)
        }

        writeInt(numberOfAttachments)
        writeString(notificationId)
        writeString(adSubject)

        if (direction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(direction)
        }

        // Booleans are stored as 1 or 0 and read back as non-zero checks.
        writeLong(creationTime)
        writeInt(if (isRead) 1 else 0)
        writeInt(if (isFailedMessage) 1 else 0)
        writeInt(if (hasReplyAction) 1 else 0)
    }
}
