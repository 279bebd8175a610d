/*
 * Turns a string-keyed map, plus separately supplied content and notification id, into a
 * notification model. The model can also be carried through an Android Parcel. The secondary
 * constructor is the entry point from raw data: absent keys become null strings, a count of 0 and
 * a false flag. writeToParcel and CREATOR's createFromParcel must handle the same fields in the
 * same order, because a Parcel stores values without their names.
 */
package com.fenlelia.messaging.core.notification.ui.model

import android.os.Parcel
import android.os.Parcelable

class MessagingNotification(
    val message: String? = null,
    val fromUserName: String? = null,
    val toUserId: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val adSubject: String? = null,
    val numberOfAttachments: Int,
    val notificationId: String? = null,
    val hasAttachments: Boolean
) : Parcelable {

    /**
     * Each lookup yields null when its key is absent. The count goes through the private toInt
     * below, and the flag uses the standard toBoolean, which is true only for "true" in any letter
     * case. The two are parsed independently, so "3" attachments with a missing flag still gives
     * hasAttachments false.
     */
    constructor(data: Map<String, String>, content: String?, notificationId: String?) : this(
        message = content,
        fromUserName = data[FROM_USER_NAME],
        toUserId = data[TO_USER_ID],
        messageId = data[MESSAGE_ID],
        conversationId = data[CONVERSATION_ID],
        adSubject = data[AD_SUBJECT],
        numberOfAttachments = data[NUMBER_OF_ATTACHMENTS].toInt(),
        notificationId = notificationId,
        hasAttachments = data[HAS_ATTACHMENTS].toBoolean()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format that createFromParcel reads back one value at a time. The
     * boolean travels as the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(fromUserName)
        parcel.writeString(toUserId)
        parcel.writeString(messageId)
        parcel.writeString(conversationId)
        parcel.writeString(adSubject)
        parcel.writeInt(numberOfAttachments)
        parcel.writeString(notificationId)
        parcel.writeInt(if (hasAttachments) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingNotification> =
            object : Parcelable.Creator<MessagingNotification> {
                override fun createFromParcel(parcel: Parcel): MessagingNotification =
                    MessagingNotification(
                        message = parcel.readString(),
                        fromUserName = parcel.readString(),
                        toUserId = parcel.readString(),
                        messageId = parcel.readString(),
                        conversationId = parcel.readString(),
                        adSubject = parcel.readString(),
                        numberOfAttachments = parcel.readInt(),
                        notificationId = parcel.readString(),
                        hasAttachments = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<MessagingNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

private const val FROM_USER_NAME = "fromUserName"
private const val TO_USER_ID = "toUserId"
private const val MESSAGE_ID = "messageId"
private const val CONVERSATION_ID = "conversationId"
private const val AD_SUBJECT = "ad_subject"
private const val HAS_ATTACHMENTS = "hasAttachments"
private const val NUMBER_OF_ATTACHMENTS = "numberOfAttachments"

/**
 * Integer.parseInt throws NumberFormatException for null as well as for malformed or out-of-range
 * text. So a missing key, "", "abc" or "99999999999" all become 0.
 */
private fun String?.toInt(): Int = try {
    Integer.parseInt(this)
} catch (exception: NumberFormatException) {
    0
}
