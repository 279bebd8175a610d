/*
 * Builds the extra-locations section of an ad detail screen, or null when the ad lists no extra
 * locations; the flexible-delivery and multi-province flags come from the shared ad helpers.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.ExtraLocations
import com.alberio.ad.hasFlexibleDelivery
import com.alberio.ad.hasMultiProvince
import com.alberio.features.addetail.viewmodel.ExtraLocationsViewModel

class DetailExtraLocationsViewModelMapper {

    fun map(adDetail: AdDetail): ExtraLocationsViewModel? {
        val extraLocations: List<ExtraLocations>? = adDetail.info.extraLocations

        // A null list and an empty one both yield null, so the section is hidden either way.
        return if (extraLocations?.isNotEmpty() == true) {

            ExtraLocationsViewModel(
                isFlexibleDelivery = hasFlexibleDelivery(adDetail),
                isMultiProvince = hasMultiProvince(adDetail),
                mainLocation = adDetail.info.location?.province?.name ?: "",
                extraLocations = extraLocations.map {
                    it.province.name ?: ""
                }
            )
        } else {
            null
        }
    }
}
