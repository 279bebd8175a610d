/*
 * Carries the trust signal values shown in a conversation, such as review count, rating average,
 * reply time, and whether a profile picture or online presence appeared. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. Fields go out and come back in one fixed order, so
 * any change to one must be mirrored in the other.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class TrustSignalsShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val amountReviews: Int? = null,
    val ratingAverage: Double? = null,
    val replyTime: String? = null,
    val profilePictureShown: Boolean? = null,
    val onlinePresenceShown: Boolean? = null
) : MessagingBaseEvent, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable numbers and booleans get a presence flag first: 1 followed by the value, or just 0
     * for null. Strings go through writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(messageId)
        writeString(itemType)
        writeString(itemId)
        writeString(partnerId)
        writeString(conversationId)
        writeInt(from)
        writeInt(status)
        // For example, amountReviews of 12 writes 1 then 12, while null writes only 0.
        amountReviews?.let {
            writeInt(1)
            writeInt(amountReviews)
        } ?: run {
            writeInt(0)
        }
        ratingAverage?.let {
            writeInt(1)
            writeDouble(ratingAverage)
        } ?: run {
            writeInt(0)
        }
        writeString(replyTime)
        profilePictureShown?.let {
            writeInt(1)
            writeInt(if (profilePictureShown) 1 else 0)
        } ?: run {
            writeInt(0)
        }
        onlinePresenceShown?.let {
            writeInt(1)
            writeInt(if (onlinePresenceShown) 1 else 0)
        } ?: run {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrustSignalsShownEvent> {
        /**
         * Constructor arguments are evaluated left to right, so each flag read comes before its
         * value read. A 0 flag yields null without reading anything further.
         */
        override fun createFromParcel(parcel: Parcel) =
            TrustSignalsShownEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<TrustSignalsShownEvent>(size)
    }
}
