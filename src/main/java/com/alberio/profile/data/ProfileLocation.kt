/*
 * Parcelable profile location that @Parcelize serialises for passing between Android components,
 * holding coordinates and optional address parts; the nullable Street is written and read by
 * StreetParceler through @TypeParceler.
 */
package com.alberio.profile.data

import android.os.Parcelable
import com.alberio.domain.products.ads.response.Street
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<Street?, StreetParceler>()
data class ProfileLocation(
    val lat: Double,
    val long: Double,
    val city: String?,
    val localityId: String?,
    val province: String?,
    val provinceId: String?,
    val zipCode: String?,
    val street: Street?
) : Parcelable
