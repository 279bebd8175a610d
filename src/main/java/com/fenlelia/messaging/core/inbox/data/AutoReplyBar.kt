/*
 * Holds auto-reply settings and writes them to a Parcel by hand: the two flags as ints, then the
 * list size, then each Date as a Serializable. Creator reads the fields back in exactly that
 * order, and the companion CREATOR field exposes it to Android's Parcelable machinery.
 */
package com.fenlelia.messaging.core.inbox.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AutoReplyBar(
  val enabled: Boolean,
  val isAlwaysSend: Boolean,
  val timeInterval: List<Date>,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeInt(if (enabled) 1 else 0)
      writeInt(if (isAlwaysSend) 1 else 0)

      val size = timeInterval.size
      writeInt(size)
      timeInterval.forEach { writeSerializable(it) }
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<AutoReplyBar> {
    override fun createFromParcel(parcel: Parcel): AutoReplyBar {
      val enable = parcel.readInt() != 0
      val alwaysSend = parcel.readInt() != 0
      val size = parcel.readInt()
      val list: MutableList<Date> = mutableListOf()
      // Reads exactly the count written before the list, so reads stay aligned with writes; a size
      // of zero yields an empty list.
      repeat(times = size, action = { list.add(parcel.readSerializable() as Date) })

      return AutoReplyBar(
        enabled = enable,
        isAlwaysSend = alwaysSend,
        timeInterval = list,
      )
    }

    override fun newArray(size: Int): Array<AutoReplyBar?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AutoReplyBar> = Creator()
  }
}
