/*
 * Builds a map location model only for real-estate ads that have coordinates, and returns null
 * otherwise. The address shown is the built location label, with the ad title used instead when no
 * non-empty label is produced.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.coordinates
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isRealEstateCategory
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.features.addetail.viewmodel.DetailLocationViewModel

class DetailAdLocationViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
) {

    fun map(adDetail: AdDetail): DetailLocationViewModel? {
        if (adDetail.isRealEstateCategory().not()) return null

        val coordinates = adDetail.coordinates() ?: return null

        val address = adLocationLabelBuilder
            .map(adDetail)
            .locationLabel?.takeIfNotEmpty() ?: adDetail.title

        return DetailLocationViewModel(adLocationAddress = address, adCoordinates = coordinates)
    }
}
