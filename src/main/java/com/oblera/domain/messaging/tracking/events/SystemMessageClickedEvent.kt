/*
 * Describes a click on a system message, holding its identifiers, two int codes, optional extra
 * tracking data and link details, and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together. The optional tracking data sits behind an int
 * flag, so a null value costs one int and comes back as null.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every parameter has a default, so callers may pass only what they know; from and status hold -1
 * when not given.
 */
data class SystemMessageClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val messageLinkSubtype: String? = null,
        val messageLinkLabel: String? = null,
        val messageLinkUrl: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Zero means no field carries a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        // Presence flag precedes the optional tracking data
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested data is written inline after flag 1, so its whole layout must be consumed
            // before the three link strings can be read.
            extraTrackingData.writeToParcel(out, flags)
        }
        out.writeString(messageLinkSubtype)
        out.writeString(messageLinkLabel)
        out.writeString(messageLinkUrl)
    }

    class Creator : Parcelable.Creator<SystemMessageClickedEvent> {
        /**
         * Arguments follow the write order of five strings, two ints, flag, optional tracking data
         * and three strings; a misplaced read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): SystemMessageClickedEvent = SystemMessageClickedEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<SystemMessageClickedEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageClickedEvent> = Creator()
    }
}
