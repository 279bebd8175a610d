/*
 * Writes a nullable Street to a Parcel and reads it back; create must read fields in the order
 * write wrote them.
 */
package com.alberio.profile.data

import android.os.Parcel
import com.alberio.domain.products.ads.response.Street
import kotlinx.parcelize.Parceler

object StreetParceler : Parceler<Street?> {
    override fun create(parcel: Parcel): Street? {
        // A leading 1 marks null, so nothing else follows; 0 means name and number come next.
        val hasNullStreet: Boolean = parcel.readInt() == 1
        if (hasNullStreet) return null
        // A null name is read back as an empty string.
        val name = parcel.readString() ?: ""
        val number = parcel.readString()
        return Street(
            name = name,
            number = number
        )
    }

    override fun Street?.write(parcel: Parcel, flags: Int) = write(this, parcel, flags)

    @JvmName("writeStreet")
    fun write(street: Street?, parcel: Parcel, flags: Int) {
        parcel.writeInt(if (street == null) 1 else 0)
        if (street == null) return

        parcel.writeString(street.name)
        parcel.writeString(street.number)
    }
}
