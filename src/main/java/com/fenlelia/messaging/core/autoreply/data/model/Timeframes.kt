/*
 * Holds a timezone identifier and a map from day keys to optional interval lists, and writes them
 * in the order the private constructor reads them back. That order is the timezone, then the entry
 * count, then for each entry its key, a 0 or 1 presence flag and, when present, the interval count
 * followed by each TimeInterval. A null list comes back as null rather than as an empty list, so a
 * round trip keeps the two apart.
 */
package com.fenlelia.messaging.core.autoreply.data.model

import android.os.Parcel
import android.os.Parcelable

data class Timeframes(
    /**
     * Identifier of the timezone these timeframes are expressed in.
     */
    val timezone: String,

    /**
     * Time intervals for each day of the week; a day's list may be null.
     */
    val daysOfTheWeek: Map<String, List<TimeInterval>?>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableMapOf<String, List<TimeInterval>?>().let {
            val mapSize = parcel.readInt()
            repeat(mapSize) { _ ->
                val key = parcel.readString()!!
                // A flag of 0 restores null, and any other value is read as a list, matching the 1
                // written below.
                val value = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<TimeInterval>().apply {
                        val intervalSize = parcel.readInt()
                        repeat(intervalSize) { _ ->
                            add(TimeInterval.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                it[key] = value
            }
            it
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timezone)
        parcel.writeInt(daysOfTheWeek.size)
        // Entries are written in the map's iteration order, and reading fills a mutableMapOf, a
        // LinkedHashMap, which keeps that same order.
        daysOfTheWeek.entries.forEach {
            parcel.writeString(it.key)
            val value = it.value
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value.size)
                value.forEach { interval -> interval.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timeframes> = object : Parcelable.Creator<Timeframes> {
            override fun createFromParcel(parcel: Parcel): Timeframes = Timeframes(parcel)
            override fun newArray(size: Int): Array<Timeframes?> = arrayOfNulls(size)
        }
    }
}
