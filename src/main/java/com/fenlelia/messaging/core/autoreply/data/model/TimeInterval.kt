/*
 * Holds one start and end string pair and parcels it as two strings, start first. The private
 * constructor reads them back in that order and throws NullPointerException if a read returns
 * null.
 */
package com.fenlelia.messaging.core.autoreply.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimeInterval(
    /**
     * Start of the interval.
     */
    val start: String,

    /**
     * End of the interval.
     */
    val end: String,
) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    /**
     * Timeframes calls this directly for each interval, so this layout carries no count or
     * presence flag of its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeInterval> = object : Parcelable.Creator<TimeInterval> {
            override fun createFromParcel(parcel: Parcel): TimeInterval = TimeInterval(parcel)
            override fun newArray(size: Int): Array<TimeInterval?> = arrayOfNulls(size)
        }
    }
}
