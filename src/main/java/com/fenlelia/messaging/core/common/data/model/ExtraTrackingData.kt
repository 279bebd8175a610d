/*
 * Parcelable wrapper for a string-to-string map, written as an entry count followed by alternating
 * key and value strings. Creator reads that same layout back into a LinkedHashMap, so entries keep
 * the order in which they were written.
 */
package com.fenlelia.messaging.core.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraTrackingData(
    val map: Map<String, String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        map.apply {

            // The count must come first so the reader knows how many key/value pairs to read.
            out.writeInt(size)


            forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraTrackingData> = Creator()
    }


    class Creator : Parcelable.Creator<ExtraTrackingData> {
        override fun createFromParcel(parcel: Parcel): ExtraTrackingData {
            val size = parcel.readInt()
            // Reads must mirror writeToParcel exactly, key then value per entry; the count also
            // sets the initial capacity.
            val map = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readString()
                map.put(key, value)
            }

            @Suppress("UNCHECKED_CAST")
            return ExtraTrackingData(map as Map<String, String>)
        }

        override fun newArray(size: Int): Array<ExtraTrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
