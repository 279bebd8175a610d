package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isACarfaxCategory
import com.alberio.ad.isRealEstateCategoryAndSell
import com.alberio.core.android.extensions.takeBefore
import com.alberio.experiments.featureFlags.DisableAdvertisingFeatureFlag
import com.alberio.features.addetail.viewmodel.NewDetailAdServicesState
import com.alberio.features.addetail.viewmodel.TextlinkOptions

class NewDetailAdServicesViewModelMapper(
    private val disableAdvertisingFeatureFlag: DisableAdvertisingFeatureFlag,
) {

    fun map(adDetail: AdDetail): NewDetailAdServicesState? {
        if (adDetail.isMine) return null
        return buildAdvertisingDataLayer(adDetail)?.let {
            NewDetailAdServicesState(
                dataLayer = it,
                textLinkOptions =
                    TextlinkOptions(
                        !adDetail.isACarfaxCategory(),
                        adDetail.isRealEstateCategoryAndSell(),
                    ),
            )
        }
    }

    private fun buildAdvertisingDataLayer(adDetail: AdDetail) =
        if (shouldEnableAdvertising(adDetail)) getDataLayer(adDetail) else null

    private fun shouldEnableAdvertising(adDetail: AdDetail): Boolean {
        if (disableAdvertisingFeatureFlag.isEnabled()) return false
        val dataLayer = adDetail.advertising?.transformedDataLayer
        return dataLayer.isNullOrEmpty().not()
    }

    private fun getDataLayer(adDetail: AdDetail): Map<String, String> {
        val advertising = adDetail.advertising ?: return emptyMap()
        return advertising.transformedDataLayer.addImageToDataLayer(adDetail)
            .addCarfaxServiceFlagToDataLayer(adDetail)
    }
}

