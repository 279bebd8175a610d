/*
 * Builds the advertising section for an ad that is not the user's own. A data layer is produced
 * only when the disable-advertising flag is off and the ad's transformed data layer is non-empty.
 * That data layer is extended with an image URL and a carfax flag, then paired with text-link
 * visibility options.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isACarfaxCategory
import com.alberio.ad.isRealEstateCategoryAndSell
import com.alberio.experiments.featureFlags.DisableAdvertisingFeatureFlag
import com.alberio.features.addetail.viewmodel.DetailAdServicesViewModel
import com.alberio.features.addetail.viewmodel.TextlinkOptions

internal class DetailAdServicesViewModelMapper(private val disableAdvertisingFeatureFlag: DisableAdvertisingFeatureFlag) {

    fun map(adDetail: AdDetail): DetailAdServicesViewModel? {
        // The user's own ads never show the services section.
        if (adDetail.isMine) {
            return null
        }

        // A null data layer means the whole section is omitted. The premium text link is hidden
        // for carfax categories, and the additional service shows only for real-estate sell ads.
        return buildAdvertisingDataLayer(adDetail)?.let {
            DetailAdServicesViewModel(
                dataLayer = it,
                textLinkOptions = TextlinkOptions(
                    premiumTextlinkIsVisible = !adDetail.isACarfaxCategory(),
                    additionalServiceIsVisible = adDetail.isRealEstateCategoryAndSell()
                )
            )
        }
    }

    private fun buildAdvertisingDataLayer(adDetail: AdDetail): Map<String, String>? = when {
        shouldEnableAdvertising(adDetail) -> getDataLayer(adDetail)
        else -> null
    }

    private fun getDataLayer(adDetail: AdDetail) =
        adDetail.advertising?.transformedDataLayer
            ?.addImageToDataLayer(adDetail)
            ?.addCarfaxServiceFlagToDataLayer(adDetail)
            ?: emptyMap()

    private fun shouldEnableAdvertising(adDetail: AdDetail) =
        !disableAdvertisingFeatureFlag.isEnabled() && !adDetail.advertising?.transformedDataLayer.isNullOrEmpty()
}
