/*
 * A category id with an optional name that can be passed in an Android Parcel.
 */
package com.alberio.searchFilters.handler

import android.os.Parcel
import android.os.Parcelable

data class CategoryData(
    val id: String,
    val name: String? = null
) : Parcelable {
    /**
     * Reads id and then name, in the order writeToParcel writes them. If the id read back is null,
     * the !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    /**
     * Android uses this Parcelable.Creator to rebuild CategoryData instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
