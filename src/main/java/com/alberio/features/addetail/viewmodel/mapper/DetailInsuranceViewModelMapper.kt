/*
 * Produces the insurance section only for ads that shouldEnableInsurance accepts, pairing the ad's
 * data layer with marketplace options chosen by category; a missing data layer becomes an empty
 * map.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel

class DetailInsuranceViewModelMapper {
    fun map(ad: AdDetail): DetailInsuranceViewModel? {
        return if (shouldEnableInsurance(ad)) {
            DetailInsuranceViewModel(
                dataLayer = ad.advertising?.transformedDataLayer ?: mapOf(),
                twintailMarketplaceOptions = getTwintailMarketplaceOptions(ad)
            )
        } else {
            null
        }
    }
}
