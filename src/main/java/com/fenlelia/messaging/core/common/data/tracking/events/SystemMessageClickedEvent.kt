/*
 * Holds one tracking event's identifiers, its origin and status codes, optional extra tracking
 * data and three message-link strings, and moves them across an Android Parcel. writeToParcel
 * flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so a field added, removed or reordered in one must change in the other too. Unset
 * fields default to null, or to the undefined origin and status codes.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class SystemMessageClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        @TrackingEventFrom
        override val from: Int = TrackingEventFrom.FROM_UNDEFINED,
        override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
        val extraTrackingData: ExtraTrackingData? = null,
        val messageLinkSubtype: String? = null,
        val messageLinkLabel: String? = null,
        val messageLinkUrl: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Returning 0 flags no special objects, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        // A presence int comes before the nested data so the reader knows whether
        // ExtraTrackingData follows. For example, with no extra data only 0 is written, and
        // messageLinkSubtype comes straight after status.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        out.writeString(messageLinkSubtype)
        out.writeString(messageLinkLabel)
        out.writeString(messageLinkUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SystemMessageClickedEvent> {
            override fun createFromParcel(parcel: Parcel): SystemMessageClickedEvent {
                // Arguments are positional and follow the write order: five strings, from, status,
                // the presence flag with optional extra data, then three link strings. The from
                // int is taken as is, without a check against the TrackingEventFrom codes.
                return SystemMessageClickedEvent(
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
            }

            // Part of the Parcelable.Creator contract; the array it returns holds only nulls until
            // the caller fills it.
            override fun newArray(size: Int): Array<SystemMessageClickedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
