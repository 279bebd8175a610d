/*
 * Carries profile trust data for one id, which a list differ compares and Android components pass
 * around as a Parcelable. Identity rests on id alone, while content equality checks every field.
 * writeToParcel and Creator.createFromParcel must keep the same field order, with a 0/1 flag
 * written before each nullable number.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.ui.utils.Diff

data class TrustSignals(
    val id: String,
    val name: String? = null,
    val avatarUrl: String? = null,
    val status: String? = null,
    val ratingAverage: Double? = null,
    val amountReviews: Int? = null,
    val replyTime: String? = null
) : Diff<TrustSignals>, Parcelable {

    override fun areItemsTheSame(newItem: TrustSignals?): Boolean {
        // A null newItem gives false, since null never equals the non-null id.
        return newItem?.id == id
    }

    override fun areContentsTheSame(newItem: TrustSignals?): Boolean {
        // The first comparison smart-casts newItem to non-null, so the rest of the chain can read
        // its fields directly.
        return newItem?.id == id &&
                newItem.name == name &&
                newItem.avatarUrl == avatarUrl &&
                newItem.status == status &&
                newItem.ratingAverage == ratingAverage &&
                newItem.amountReviews == amountReviews &&
                newItem.replyTime == replyTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeString(status)
        // Parcel has no nullable double, so a 0 flag marks null and a 1 comes before the value;
        // for example, 4.5 writes 1 then 4.5.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrustSignals> {
        override fun createFromParcel(parcel: Parcel): TrustSignals {
            // Reads must follow the write order exactly; the !! on id makes a null first string
            // throw NullPointerException.
            return TrustSignals(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrustSignals?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustSignals> = Creator()
    }
}
