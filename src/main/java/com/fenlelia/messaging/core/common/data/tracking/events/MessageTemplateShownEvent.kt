/*
 * Carries the details of a shown message template along with the common messaging event fields,
 * and writes them into an Android Parcel and reads them back. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel stores no field names.
 * The nullable template position is sent as a presence flag followed by its value.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Represent an event of a message template being shown.
 */
data class MessageTemplateShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val analyzedMessageId: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null,
) : MessagingBaseEvent,
    Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the strings first, then the two ints, then the template fields. Any change to this
     * order must be made in createFromParcel too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        out.writeString(analyzedMessageId)
        out.writeString(templateId)
        out.writeString(templateText)
        // A nullable Int has no direct Parcel form, so a flag of 1 comes before the value. For
        // example, position 3 writes 1, 3, while null writes only 0.
        templatePosition?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateShownEvent> = Creator()
    }

    class Creator : Parcelable.Creator<MessageTemplateShownEvent> {
        override fun createFromParcel(parcel: Parcel): MessageTemplateShownEvent {
            return MessageTemplateShownEvent(
                messageId = parcel.readString(),
                itemType = parcel.readString(),
                itemId = parcel.readString(),
                partnerId = parcel.readString(),
                conversationId = parcel.readString(),
                from = parcel.readInt(),
                status = parcel.readInt(),
                analyzedMessageId = parcel.readString(),
                templateId = parcel.readString(),
                templateText = parcel.readString(),
                templatePosition = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MessageTemplateShownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
