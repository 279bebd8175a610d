/*
 * Carries auto-reply settings across Android parcels: writeToParcel flattens them, and the private
 * Parcel constructor, reached through CREATOR, reads them back in the same field order. The
 * nullable schedule type and timeframes are each preceded by an int flag, 1 when the value is
 * present and 0 when it is null.
 */
package com.fenlelia.messaging.core.autoreply.data.model

import android.os.Parcel
import android.os.Parcelable

data class AutoReplyConfiguration(
    val enabled: Boolean,
    val message: String?,
    val scheduleType: AutoReplyScheduleType?,
    val timeframes: Timeframes?,
) : Parcelable {

    private constructor(source: Parcel) : this(
        enabled = source.readInt() != 0,
        message = source.readString(),
        scheduleType = if (source.readInt() != 0) {
            // The schedule type travels as its enum name, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            AutoReplyScheduleType.valueOf(source.readString()!!)
        } else {
            null
        },
        timeframes = if (source.readInt() != 0) {
            // Timeframes reads its fields inline from this same parcel, so its layout must stay in
            // step with Timeframes.writeToParcel.
            Timeframes.CREATOR.createFromParcel(source)
        } else {
            null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (enabled) 1 else 0)
        writeString(message)
        if (scheduleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(scheduleType.name)
        }
        if (timeframes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timeframes.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReplyConfiguration> = object : Parcelable.Creator<AutoReplyConfiguration> {
            override fun createFromParcel(source: Parcel): AutoReplyConfiguration = AutoReplyConfiguration(source)
            override fun newArray(size: Int): Array<AutoReplyConfiguration?> = arrayOfNulls(size)
        }
    }
}
