/*
 * Carries the arguments for opening the sell-car-to-dealer screen, and writes them to and reads
 * them from a Parcel by hand. writeToParcel and createFromParcel must keep the same field order
 * and types, or every later field is read shifted.
 */
package com.alberio.features.sellcartoprofessionaldealer.navigation

import android.os.Parcel
import android.os.Parcelable

data class SellCarToProfessionalDealerNavigationParams(
    val origin: SellCarToProfessionalDealerOrigin,
    val adId: String,
    val isAccurate: Boolean = false,
    val appraisalPrice: String? = null,
    val instantOfferId: String? = null,
    val dealerId: String? = null,
) : Parcelable {
    /**
     * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SellCarToProfessionalDealerNavigationParams> {
        override fun createFromParcel(parcel: Parcel) = SellCarToProfessionalDealerNavigationParams(
            origin = SellCarToProfessionalDealerOrigin.valueOf(parcel.readString()!!),
            adId = parcel.readString()!!,
            isAccurate = parcel.readInt() != 0,
            appraisalPrice = parcel.readString(),
            instantOfferId = parcel.readString(),
            dealerId = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SellCarToProfessionalDealerNavigationParams?>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(origin.name)
            writeString(adId)
            // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
            writeInt(if (isAccurate) 1 else 0)
            writeString(appraisalPrice)
            writeString(instantOfferId)
            writeString(dealerId)
        }
    }
}
