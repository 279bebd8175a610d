/*
 * Parcelable option with value, text and description, written as three strings and read back in
 * that same order.
 */
package com.alberio.navigation.itemcondition

import android.os.Parcel
import android.os.Parcelable

data class ItemData(
  val value: String,
  val text: String,
  val description: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
    dest.writeString(text)
    dest.writeString(description)
  }

  companion object CREATOR : Parcelable.Creator<ItemData> {
    /**
     * Each !! throws a NullPointerException if the parcel holds a null string at that position.
     */
    override fun createFromParcel(parcel: Parcel): ItemData =
      ItemData(
        value = parcel.readString()!!,
        text = parcel.readString()!!,
        description = parcel.readString()!!
      )

    override fun newArray(size: Int): Array<ItemData?> {
      return arrayOfNulls(size)
    }
  }
}
