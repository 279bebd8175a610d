/*
 * Produces the advertising banner state for the detail screen, or null when the ad is the user's
 * own or carries no transformed data layer. Otherwise the data layer goes through
 * addImageToDataLayer before it is wrapped in NewDetailAdvertisingBannerState.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.NewDetailAdvertisingBannerState

class NewDetailAdBannerViewModelMapper {
    fun map(ad: AdDetail): NewDetailAdvertisingBannerState? {
        // isMine is checked first, so the advertising data of the user's own ads is never read.
        val shouldEnableAdvertising = !ad.isMine && shouldEnableAdvertising(ad)
        val mappedDataLayer = if (shouldEnableAdvertising) buildAdvertisingDataLayer(ad) else null

        return mappedDataLayer?.let {
            NewDetailAdvertisingBannerState(dataLayer = it)
        }
    }

    private fun shouldEnableAdvertising(ad: AdDetail): Boolean {
        return !ad.advertising?.transformedDataLayer.isNullOrEmpty()
    }

    private fun buildAdvertisingDataLayer(ad: AdDetail): Map<String, String> {
        return ad.getDataLayer()
    }

    private fun AdDetail.getDataLayer() =
        this.advertising?.transformedDataLayer
            ?.addImageToDataLayer(this)
            ?: emptyMap()
}
