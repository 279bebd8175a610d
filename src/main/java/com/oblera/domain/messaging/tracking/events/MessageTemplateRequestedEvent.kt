/*
 * Defines a tracking event for a requested message template that is sent between Android
 * components as a Parcel. It carries the shared messaging event fields plus an analyzedMessageId
 * and optional extra tracking data. writeToParcel and CREATOR.createFromParcel must process the
 * fields in the same positional order.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

data class MessageTemplateRequestedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val analyzedMessageId: String? = null,
        val extraTrackingData: ExtraTrackingData? = null
) : MessagingBaseEvent, Parcelable {
    /**
     * Reads in the same order writeToParcel writes: five strings, two ints, analyzedMessageId,
     * then a presence flag. A 0 flag gives null extraTrackingData; any other value is followed by
     * the nested object's own fields.
     */
    companion object CREATOR : Parcelable.Creator<MessageTemplateRequestedEvent> {
        override fun createFromParcel(parcel: Parcel): MessageTemplateRequestedEvent {
            return MessageTemplateRequestedEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MessageTemplateRequestedEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to this order has to be mirrored in createFromParcel, or later fields will be
     * read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        // analyzedMessageId is written before the flag because createFromParcel expects it there.
        parcel.writeString(analyzedMessageId)
        // Nullable value is preceded by a presence flag
        if (extraTrackingData != null) {
            parcel.writeInt(1)
            // The nested object writes itself inline with flags 0, and ExtraTrackingData.CREATOR
            // must read it back the same way.
            extraTrackingData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
