/*
 * Carries a named place with its address and coordinates through Android Parcels; the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.fenlelia.messaging.core.location.ui.model

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * The read order must match writeToParcel, and a null string in the parcel fails the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the Parcelable entry point, and newArray returns an all-null array.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
