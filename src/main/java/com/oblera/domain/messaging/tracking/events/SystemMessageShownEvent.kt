/*
 * Describes a system message being shown, with the same identifiers, int codes, optional tracking
 * data and link fields, and moves it through an Android Parcel. The writer emits fields in a fixed
 * sequence that Creator.createFromParcel reads back one for one, so adding or reordering a field
 * means editing both places. A null tracking object is written as a single 0 int and read back as
 * null without touching the nested reader.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Omitted parameters default to null, or to -1 for from and status.
 */
data class SystemMessageShownEvent(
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
     * No file descriptors are written, so this returns 0.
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
            // A 0 here makes the reader skip ExtraTrackingData.CREATOR entirely.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        out.writeString(messageLinkSubtype)
        out.writeString(messageLinkLabel)
        out.writeString(messageLinkUrl)
    }

    class Creator : Parcelable.Creator<SystemMessageShownEvent> {
        /**
         * The positional arguments must match the write sequence exactly; for example, a parcel
         * flag of 1 causes the nested tracking data to be read before messageLinkSubtype.
         */
        override fun createFromParcel(parcel: Parcel): SystemMessageShownEvent = SystemMessageShownEvent(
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

        override fun newArray(size: Int): Array<SystemMessageShownEvent?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field when recreating the event.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageShownEvent> = Creator()
    }
}
