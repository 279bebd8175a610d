/*
 * A map of string attributes that can be sent in an Android Parcel. It is written as an entry
 * count followed by key/value string pairs.
 */
package com.alberio.searchFilters.handler

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

data class SearchLocation(
    val attributes: HashMap<String, String?>
) : Parcelable {
    /**
     * Expects the entry count followed by key/value string pairs, matching writeToParcel; null
     * keys fail here, null values are kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            HashMap<String, String?>(size).also { map ->
                for (i in 0 until size) {
                    // HashMap.put replaces earlier entries, so when a key repeats, the last value
                    // read is kept.
                    map.put(parcel.readString()!!, parcel.readString())
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so the Parcel constructor knows how many pairs to read. Pairs
        // are written in the map's iteration order, and that order does not matter because they
        // are read back into a map.
        parcel.writeInt(attributes.size)
        for ((k, v) in attributes) {
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this Parcelable.Creator to rebuild SearchLocation instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchLocation> {
        override fun createFromParcel(parcel: Parcel): SearchLocation {
            return SearchLocation(parcel)
        }

        override fun newArray(size: Int): Array<SearchLocation?> {
            return arrayOfNulls(size)
        }
    }

}
