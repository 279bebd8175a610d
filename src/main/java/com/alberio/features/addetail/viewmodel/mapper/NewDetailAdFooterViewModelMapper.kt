package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.takeBefore
import com.alberio.features.addetail.viewmodel.NewDetailAdFooterState

class NewDetailAdFooterViewModelMapper {

    fun map(adDetail: AdDetail): NewDetailAdFooterState? =
        if (!adDetail.isMine) {
            buildAdvertisingDataLayer(adDetail)?.let {
                NewDetailAdFooterState(
                    it,
                )
            }
        } else {
            null
        }

    private fun buildAdvertisingDataLayer(adDetail: AdDetail) =
        if (shouldEnableAdvertising(adDetail)) getDataLayer(adDetail) else null

    private fun shouldEnableAdvertising(adDetail: AdDetail): Boolean {
        val dataLayer = adDetail.advertising?.transformedDataLayer
        return dataLayer.isNullOrEmpty().not()
    }

    private fun getDataLayer(adDetail: AdDetail): Map<String, String> {
        return adDetail.advertising?.transformedDataLayer?.addImageToDataLayer(adDetail) ?: emptyMap()
    }
}
