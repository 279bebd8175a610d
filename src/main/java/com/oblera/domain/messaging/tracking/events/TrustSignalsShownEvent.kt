/*
 * A messaging tracking event that records which trust signals were shown: review count, average
 * rating, reply time, and whether the profile picture and online presence were visible. It also
 * carries the shared MessagingBaseEvent identifiers. It implements Parcelable by hand, so it can
 * be sent through an Android Parcel. Reading and writing are coupled by order alone:
 * `createFromParcel` must consume values in exactly the sequence that `writeToParcel` emits them.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class TrustSignalsShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,

    val amountReviews: Int? = null,
    val ratingAverage: Double? = null,
    val replyTime: String? = null,
    val profilePictureShown: Boolean? = null,
    val onlinePresenceShown: Boolean? = null,
) : MessagingBaseEvent, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustSignalsShownEvent> =
            object : Parcelable.Creator<TrustSignalsShownEvent> {
                // Arguments are read in the same order that `writeToParcel` writes them. Each
                // `parcel.readInt() == 0` check first consumes the presence flag. For example,
                // amountReviews 5 arrives as 1 then 5 and is read back as 5, while a flag of 0
                // gives null and reads no value. Booleans come back as value != 0.
                override fun createFromParcel(parcel: Parcel) = TrustSignalsShownEvent(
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
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<TrustSignalsShownEvent?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written after a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        if (amountReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountReviews)
        }


        if (ratingAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingAverage)
        }

        // `writeString` encodes null itself, so replyTime needs no separate presence flag.
        parcel.writeString(replyTime)

        // A non-null Boolean takes two ints, the flag and then 1 or 0: true is written as 1, 1 and
        // false as 1, 0.
        if (profilePictureShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (profilePictureShown) 1 else 0)
        }

        if (onlinePresenceShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlinePresenceShown) 1 else 0)
        }
    }
}
