/*
 * Bundles a label, a value and a list of ItemData options, and flattens them into a Parcel by
 * hand. The items are written as a count followed by each item's own fields, and read back in the
 * same order.
 */
package com.alberio.navigation.multiOptionFilter

import android.os.Parcel
import android.os.Parcelable

data class MultiOptionPickerNavigationData(
    val label: String,
    val value: String,
    val items: List<ItemData>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        val size = items.size
        // The count goes first so createFromParcel knows how many records follow: two items give
        // the int 2, then eight strings.
        dest.writeInt(size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiOptionPickerNavigationData> {
        override fun createFromParcel(parcel: Parcel): MultiOptionPickerNavigationData {
            val label = parcel.readString()!!
            val value = parcel.readString()!!
            val arraySize = parcel.readInt()
            val items = ArrayList<ItemData>(arraySize)
            repeat(arraySize) {
                // Calls ItemData's reader directly, which picks up at the current parcel position
                // because items carry no per-item header.
                items.add(ItemData.createFromParcel(parcel))
            }

            return MultiOptionPickerNavigationData(
                label = label,
                value = value,
                items = items
            )
        }

        override fun newArray(size: Int): Array<MultiOptionPickerNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
