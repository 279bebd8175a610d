/*
 * Holds one message shown in a notification, with read state, list-diff hooks and a Parcel round
 * trip. Built from a MessagingNotification, a message is always tagged as incoming and stamped
 * with the current time. setMarkedAsRead is the only mutation, and it feeds both the
 * isNotMarkedAsRead flag and equality. writeToParcel and the CREATOR companion must stay in step
 * field by field.
 */
package com.fenlelia.messaging.core.notification.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.ui.utils.Diff
import java.util.Calendar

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
    @NotificationDirection val direction: Int? = null,
    val creationTime: Long = Calendar.getInstance().timeInMillis,
    private var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = true
) : Parcelable, Diff<NotificationMessage> {

    /**
     * A null argument still gives a valid object: all strings and hasAttachments are null and the
     * count is 0. Direction is still IN and creationTime is the current moment.
     */
    constructor(messagingNotification: MessagingNotification?) : this(
        message = messagingNotification?.message,
        fromUserName = messagingNotification?.fromUserName,
        messageId = messagingNotification?.messageId,
        conversationId = messagingNotification?.conversationId,
        toUserId = messagingNotification?.toUserId,
        hasAttachments = messagingNotification?.hasAttachments,
        numberOfAttachments = messagingNotification?.numberOfAttachments ?: 0,
        notificationId = messagingNotification?.notificationId,
        adSubject = messagingNotification?.adSubject,
        direction = NotificationDirection.IN
    )

    // Always derived from isRead; the setter only stores into the backing field.
    var isNotMarkedAsRead: Boolean = !isRead
        get() = !isRead

    val isDirectionIn: Boolean
        get() = direction == NotificationDirection.IN

    /**
     * isRead is a primary-constructor property, so it takes part in the data-class equals. After
     * marking, areContentsTheSame returns false against an unread copy.
     */
    fun setMarkedAsRead() {
        isRead = true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Data-class equals compares every constructor property, including creationTime. Two messages
     * built from the same notification a millisecond apart therefore differ in content.
     */
    override fun areContentsTheSame(newItem: NotificationMessage): Boolean {
        return equals(newItem)
    }

    /**
     * Identity rests on messageId alone, so two items that both have a null messageId count as the
     * same item.
     */
    override fun areItemsTheSame(newItem: NotificationMessage): Boolean {
        return this.messageId == newItem.messageId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(fromUserName)
        parcel.writeString(messageId)
        parcel.writeString(conversationId)
        parcel.writeString(toUserId)
        // Nullable values carry a presence flag first. Null writes only 0, false writes 1 then 0,
        // and true writes 1 then 1. The reader takes the second int only when the flag is nonzero.
        if (hasAttachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAttachments) 1 else 0)
        }
        parcel.writeInt(numberOfAttachments)
        parcel.writeString(notificationId)
        parcel.writeString(adSubject)
        // Same scheme as above: OUT is written as 1 then 1, and null as a lone 0.
        if (direction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(direction)
        }
        parcel.writeLong(creationTime)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isFailedMessage) 1 else 0)
        parcel.writeInt(if (hasReplyAction) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NotificationMessage> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site. That
         * order is what makes these reads match the write sequence, so moving an argument would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): NotificationMessage =
            NotificationMessage(
                message = parcel.readString(),
                fromUserName = parcel.readString(),
                messageId = parcel.readString(),
                conversationId = parcel.readString(),
                toUserId = parcel.readString(),
                hasAttachments = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                numberOfAttachments = parcel.readInt(),
                notificationId = parcel.readString(),
                adSubject = parcel.readString(),
                direction = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                creationTime = parcel.readLong(),
                isRead = parcel.readInt() != 0,
                isFailedMessage = parcel.readInt() != 0,
                hasReplyAction = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<NotificationMessage?> {
            return arrayOfNulls(size)
        }
    }
}
