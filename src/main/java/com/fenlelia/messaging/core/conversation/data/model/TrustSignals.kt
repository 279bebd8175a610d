/*
 * Describes a user's profile and trust details, keyed by id, for use in diffable lists and for
 * passing through a Parcel. List diffing treats two instances as the same item when their ids
 * match, and compares every field to decide whether the contents changed. Parceling is written by
 * hand, so the writes in writeToParcel and the reads in createFromParcel must stay in the same
 * field order.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.ui.utils.Diff

data class TrustSignals(
    val id: String,
    val name: String? = null,
    val avatarUrl: String? = null,
    val status: String? = null,
    val ratingAverage: Double? = null,
    val amountReviews: Int? = null,
    val replyTime: String? = null,
    val isVerified: Boolean? = null,
    val memberSince: String? = null,
    val location: String? = null
) : Diff<TrustSignals>, Parcelable {

    /**
     * Identity rests on id alone, so an instance with the same id but a new rating counts as the
     * same item with changed contents.
     */
    override fun areItemsTheSame(newItem: TrustSignals) = newItem.id == this.id

    override fun areContentsTheSame(newItem: TrustSignals): Boolean {
        // Despite its name, this holds id equality, not the isVerified field.
        val verified = newItem.id == this.id
        return verified &&
                newItem.name == this.name &&
                newItem.avatarUrl == this.avatarUrl &&
                newItem.status == this.status &&
                newItem.ratingAverage == this.ratingAverage &&
                newItem.amountReviews == this.amountReviews &&
                newItem.replyTime == this.replyTime &&
                newItem.isVerified == this.isVerified &&
                newItem.memberSince == this.memberSince &&
                newItem.location == this.location
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeString(status)
        // Nullable values are prefixed with a presence flag
        if (ratingAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingAverage)
        }
        if (amountReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountReviews)
        }
        parcel.writeString(replyTime)
        if (isVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: true is written as 1 then 1, false as 1 then 0, and null
            // as a single 0.
            parcel.writeInt(if (isVerified) 1 else 0)
        }
        parcel.writeString(memberSince)
        parcel.writeString(location)
    }

    companion object CREATOR : Parcelable.Creator<TrustSignals> {
        override fun createFromParcel(parcel: Parcel): TrustSignals {
            // Each argument is read in the exact order writeToParcel wrote it; a null id here
            // throws from the non-null assertion.
            return TrustSignals(
                id = parcel.readString()!!,
                name = parcel.readString(),
                avatarUrl = parcel.readString(),
                status = parcel.readString(),
                ratingAverage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                amountReviews = if (parcel.readInt() == 0) null else parcel.readInt(),
                replyTime = parcel.readString(),
                isVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                memberSince = parcel.readString(),
                location = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the Parcelable framework fills in.
         */
        override fun newArray(size: Int): Array<TrustSignals?> {
            return arrayOfNulls(size)
        }
    }
}
