/*
 * Builds the extra-locations section, or null when the ad's extraLocations is null or empty. Ads
 * where comesFromMAPro is true get the multi-province title and the dropdown flag false; all
 * others get the flexible-delivery title and the flag true.
 */
package com.alberio.features.addetail.viewmodel.mapper

import androidx.annotation.StringRes
import com.alberio.ad.comesFromMAPro
import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailExtraLocationsState

internal class NewDetailExtraLocationsViewModelMapper {
    @StringRes
    private fun getExtraLocationsTitle(ad: AdDetail): Int {
        return if (ad.comesFromMAPro()) {
            R.string.detail_multi_province
        } else {
            R.string.detail_flexible_delivery
        }
    }

    fun map(adDetail: AdDetail): NewDetailExtraLocationsState? {
        if (!adDetail.info.extraLocations.isNullOrEmpty()) {
            val extraLocationsTitle = getExtraLocationsTitle(adDetail)
            val extraLocationsDropdownState = !adDetail.comesFromMAPro()
            val primaryLocation = adDetail.info.location?.province?.name ?: ""

            val secondaryLocations =
                adDetail.info.extraLocations?.map {
                    // A missing province name becomes an empty string instead of dropping the
                    // entry, so the list keeps one name per extra location.
                    it.province.name ?: ""
                } ?: emptyList()

            return NewDetailExtraLocationsState(
                extraLocationsTitle,
                extraLocationsDropdownState,
                primaryLocation,
                secondaryLocations,
            )
        }

        return null
    }
}
