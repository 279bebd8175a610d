/*
 * Parcels a selected value and its list of ItemData by hand: the value string, then the item
 * count, then each item's fields in order.
 */
package com.alberio.navigation.itemcondition

import android.os.Parcel
import android.os.Parcelable

data class ItemConditionPickerNavigationData(
  val value: String,
  val items: List<ItemData>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
    // The count lets createFromParcel know how many items to read back, so reads must mirror this
    // write order.
    dest.writeInt(items.size)
    items.forEach { it.writeToParcel(dest, flags) }
  }

  companion object CREATOR : Parcelable.Creator<ItemConditionPickerNavigationData> {
    override fun createFromParcel(parcel: Parcel): ItemConditionPickerNavigationData {
      val value = parcel.readString()!!
      val itemsSize = parcel.readInt()
      val items = List(itemsSize) { ItemData.CREATOR.createFromParcel(parcel) }

      return ItemConditionPickerNavigationData(value, items)
    }

    override fun newArray(size: Int): Array<ItemConditionPickerNavigationData?> {
      return arrayOfNulls(size)
    }
  }
}
