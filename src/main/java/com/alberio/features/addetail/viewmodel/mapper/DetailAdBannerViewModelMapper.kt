/*
 * Builds the advertising banner model for an ad's detail screen, or returns null when no banner
 * applies. map first rejects the viewer's own ads and, while the feature flag is off, motor and
 * real-estate ads. It then builds the data layer only when advertising exists and its transformed
 * data layer is non-empty, passing that layer through addImageToDataLayer with the ad.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.core.android.extensions.takeBefore
import com.alberio.experiments.featureFlags.EnableDetailBannerRealEstateAndMotorFeatureFlag
import com.alberio.features.addetail.viewmodel.DetailAdvertisingBannerViewModel

class DetailAdBannerViewModelMapper(
    private val enableDetailBannerRealEstateAndMotorFeatureFlag: EnableDetailBannerRealEstateAndMotorFeatureFlag
) {

    fun map(ad: AdDetail): DetailAdvertisingBannerViewModel? {
        if (ad.isMine) return null
        // For example, with the flag off a motor ad gives null, while with the flag on the
        // category no longer matters here.
        if (enableDetailBannerRealEstateAndMotorFeatureFlag.isEnabled().not() && (ad.isMotorCategory() || ad.isRealEstateCategory())) return null

        return buildAdvertisingDataLayer(ad)?.let { dataLayer ->
            DetailAdvertisingBannerViewModel(dataLayer = dataLayer)
        }
    }

    private fun buildAdvertisingDataLayer(ad: AdDetail): Map<String, String>? =
        if (ad.shouldEnableAdvertising()) ad.getDataLayer() else null

    private fun AdDetail.getDataLayer(): Map<String, String> =
        advertising?.transformedDataLayer?.addImageToDataLayer(this) ?: emptyMap()

    private fun AdDetail.shouldEnableAdvertising(): Boolean =
        advertising != null &&
                !advertising?.transformedDataLayer.isNullOrEmpty()
}
