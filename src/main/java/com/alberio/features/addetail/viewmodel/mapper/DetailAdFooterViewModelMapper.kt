/*
 * Builds the footer advertising model for the ad detail screen, or returns null for the viewer's
 * own ads or when advertising is missing or its transformed data layer is null or empty. Unlike
 * the banner mapper, it applies no category or feature flag check.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.takeBefore
import com.alberio.features.addetail.viewmodel.DetailAdFooterViewModel

class DetailAdFooterViewModelMapper {

    fun map(adDetail: AdDetail): DetailAdFooterViewModel? {
        if (adDetail.isMine) return null
        return buildAdvertisingDataLayer(adDetail)?.let { DetailAdFooterViewModel(dataLayer = it) }
    }

    private fun buildAdvertisingDataLayer(ad: AdDetail): Map<String, String>? =
        if (ad.shouldEnableAdvertising()) ad.getDataLayer() else null

    private fun AdDetail.getDataLayer(): Map<String, String> =
        advertising?.transformedDataLayer?.addImageToDataLayer(this) ?: emptyMap()

    private fun AdDetail.shouldEnableAdvertising(): Boolean =
        advertising != null &&
                !advertising?.transformedDataLayer.isNullOrEmpty()
}
