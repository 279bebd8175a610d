package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.Advertising
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isACarfaxCategory
import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState

class NewDetailCarfaxServiceViewModelMapper {

    fun map(adDetail: AdDetail): NewDetailCarfaxState? {
        val advertising = adDetail.advertising
        return if (adDetail.isACarfaxCategory() && advertising != null) {
            NewDetailCarfaxState(
                urlQueryParams = buildCarfaxUrlQueryParams(advertising),
            )
        } else {
            null
        }
    }

    private fun buildCarfaxUrlQueryParams(advertising: Advertising): Map<String, String> {
        return listOfNotNull(
            buildMakeParam(advertising),
            buildModelParam(advertising),
            buildPicParam(advertising),
            UTM_SOURCE_KEY to UTM_SOURCE_VALUE,
            UTM_MEDIUM_KEY to UTM_MEDIUM_VALUE,
            UTM_CONTENT_KEY to UTM_CONTENT_VALUE,
            UTM_CAMPAIGN_KEY to UTM_CAMPAIGN_VALUE,
            CT_PM_KEY to CT_PM_VALUE,
            buildCsStParam(advertising),
            CT_TS_KEY to CT_TS_VALUE,
        ).toMap()
    }

    private fun buildMakeParam(advertising: Advertising) = advertising.brand?.let { MAKE_KEY to it }

    private fun buildModelParam(advertising: Advertising) = advertising.model?.let { MODEL_KEY to it }

    private fun buildPicParam(advertising: Advertising) =
        advertising.transformedDataLayer[PIC_KEY]?.let { PIC_KEY to it }

    private fun buildCsStParam(advertising: Advertising): Pair<String, String>? =
        advertising.transformedDataLayer[AD_PUBLISHER_TYPE_KEY]?.mapToCsSt()?.let { CT_ST_KEY to it }

    private fun String.mapToCsSt(): String? =
        when (this) {
            PROFESSIONAL_AD_PUBLISHER_TYPE -> CT_ST_DEALER_VALUE
            PRIVATE_AD_PUBLISHER_TYPE -> CT_ST_PRIVATE_VALUE
            else -> null
        }

    companion object {
        private const val URLP_KEY = ""
        private const val PIC_KEY = ""
        private const val UTM_SOURCE_KEY = "utm_source"
        private const val UTM_SOURCE_VALUE = "marketplace.example"
        private const val UTM_MEDIUM_KEY = "utm_medium"
        private const val UTM_MEDIUM_VALUE = "app"
        private const val UTM_CONTENT_KEY = "utm_content"
        private const val UTM_CONTENT_VALUE = "app_android_button"
        private const val UTM_CAMPAIGN_KEY = "utm_campaign"
        private const val UTM_CAMPAIGN_VALUE = "classifieds_integrations"
        private const val CT_PM_KEY = ""
        private const val CT_PM_VALUE = "model_1"
        private const val CT_TS_KEY = ""
        private const val CT_TS_VALUE = "consumer"
        private const val MAKE_KEY = "make"
        private const val MODEL_KEY = "model"
        private const val CT_ST_KEY = ""
        private const val CT_ST_PRIVATE_VALUE = "private"
        private const val CT_ST_DEALER_VALUE = "dealer"
        private const val PROFESSIONAL_AD_PUBLISHER_TYPE = "Profesional"
        private const val PRIVATE_AD_PUBLISHER_TYPE = "Particular"
        private const val AD_PUBLISHER_TYPE_KEY = "ad_publisher_type"
    }
}
