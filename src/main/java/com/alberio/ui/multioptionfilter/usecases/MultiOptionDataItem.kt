/*
 * Holds one row of the multi-option list, or its header, and implements Parcelable by hand so it
 * can travel in Android bundles and parcels.
 */
package com.alberio.ui.multioptionfilter.usecases

import android.os.Parcel
import android.os.Parcelable

public data class MultiOptionDataItem(
    public val value: String,
    public val text: String,
    public val description: String?,
    public val isChecked: Boolean,
    public val image: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. The boolean is stored as 1 or 0
     * because it is written as an int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(text)
        dest.writeString(description)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeString(image)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MultiOptionDataItem> =
            object : Parcelable.Creator<MultiOptionDataItem> {
                // value and text were written non-null by writeToParcel, so the !! holds for
                // parcels that method produced. Any nonzero int reads back as checked.
                override fun createFromParcel(parcel: Parcel): MultiOptionDataItem =
                    MultiOptionDataItem(
                        value = parcel.readString()!!,
                        text = parcel.readString()!!,
                        description = parcel.readString(),
                        isChecked = parcel.readInt() != 0,
                        image = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<MultiOptionDataItem?> = arrayOfNulls(size)
            }
    }
}
