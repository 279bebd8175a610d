/*
 * Holds one option's value, text, description and image, and writes and reads them through an
 * Android Parcel by hand. writeToParcel and createFromParcel must keep the same four-string order.
 */
package com.alberio.navigation.multiOptionFilter

import android.os.Parcel
import android.os.Parcelable

data class ItemData(
    val value: String,
    val text: String,
    val description: String,
    val image: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel format, and createFromParcel reads back in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(text)
        dest.writeString(description)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<ItemData> {
        /**
         * Each read is forced non-null, so a null string in any slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ItemData {
            return ItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }
}
