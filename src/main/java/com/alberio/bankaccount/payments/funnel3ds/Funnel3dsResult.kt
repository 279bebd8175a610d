/*
 * Carries the outcome of a 3DS funnel for one card as a Parcelable, so it can be passed in a
 * Bundle or Intent. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: cardId first, then success as one byte.
 */
package com.alberio.bankaccount.payments.funnel3ds

import android.os.Parcel
import android.os.Parcelable

data class Funnel3dsResult(
    val cardId: String,
    val success: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeByte(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Funnel3dsResult> {
        override fun createFromParcel(parcel: Parcel): Funnel3dsResult {
            return Funnel3dsResult(parcel)
        }

        override fun newArray(size: Int): Array<Funnel3dsResult?> {
            return arrayOfNulls(size)
        }
    }
}
