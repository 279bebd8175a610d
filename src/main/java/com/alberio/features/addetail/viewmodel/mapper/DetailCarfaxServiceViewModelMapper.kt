/*
 * Builds the query parameters for a carfax link. It returns null unless the ad has advertising
 * data and is in a carfax category. Make, model, picture and seller type come from the advertising
 * data and are left out when missing. The fixed utm and ct entries are always present.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.Advertising
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isACarfaxCategory
import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel

internal class DetailCarfaxServiceViewModelMapper {
    fun map(adDetail: AdDetail): DetailCarfaxViewModel? =
        adDetail.advertising?.let { adAdvertising ->
            if (adDetail.isACarfaxCategory())
                DetailCarfaxViewModel(buildCarfaxUrlQueryParams(adAdvertising))
            else null
        }

    /**
     * listOfNotNull drops the missing optional pairs before toMap, so absent values disappear
     * instead of appearing as null. All keys differ, so no pair overwrites another.
     */
    private fun buildCarfaxUrlQueryParams(advertising: Advertising) = listOfNotNull(
        buildMakeParam(advertising),
        buildModelParam(advertising),
        buildPicParam(advertising),
        UTM_SOURCE_KEY to UTM_SOURCE_VALUE,
        UTM_MEDIUM_KEY to UTM_MEDIUM_VALUE,
        UTM_CONTENT_KEY to UTM_CONTENT_VALUE,
        UTM_CAMPAIGN_KEY to UTM_CAMPAIGN_VALUE,
        CT_PM_KEY to CT_PM_VALUE,
        buildCsStParam(advertising),
        CT_TS_KEY to CT_TS_VALUE
    ).toMap()

    private fun buildMakeParam(advertising: Advertising) = advertising.brand?.let { MAKE_KEY to it }

    private fun buildModelParam(advertising: Advertising) = advertising.model?.let { MODEL_KEY to it }

    /**
     * Reads the "urlp" entry from the advertising data layer and sends it under "pic".
     */
    private fun buildPicParam(advertising: Advertising) = advertising.transformedDataLayer[URLP_KEY]?.let { PIC_KEY to it }

    /**
     * The publisher type is read from the data layer and translated by mapToCsSt. If either step
     * gives null, ct_st is left out.
     */
    private fun buildCsStParam(advertising: Advertising) =
        advertising.transformedDataLayer[AD_PUBLISHER_TYPE_KEY]
            ?.let(::mapToCsSt)
            ?.let { CT_ST_KEY to it }

    /**
     * Only the exact strings "Profesional" and "Particular" map to "dealer" and "private". Any
     * other value gives null.
     */
    private fun mapToCsSt(value: String) =
        when (value) {
            PROFESSIONAL_AD_PUBLISHER_TYPE -> CT_ST_DEALER_VALUE
            PRIVATE_AD_PUBLISHER_TYPE -> CT_ST_PRIVATE_VALUE
            else -> null
        }

    companion object {
        private const val PRIVATE_AD_PUBLISHER_TYPE = "Particular"
        private const val PROFESSIONAL_AD_PUBLISHER_TYPE = "Profesional"
        private const val AD_PUBLISHER_TYPE_KEY = "ad_publisher_type"
        private const val CT_ST_DEALER_VALUE = "dealer"
        private const val CT_ST_PRIVATE_VALUE = "private"
        private const val CT_ST_KEY = "ct_st"
        private const val CT_TS_VALUE = "consumer"
        private const val CT_TS_KEY = "ct_ts"
        private const val CT_PM_VALUE = "model_1"
        private const val CT_PM_KEY = "ct_pm"
        private const val UTM_CAMPAIGN_VALUE = "classifieds_integrations"
        private const val UTM_CAMPAIGN_KEY = "utm_campaign"
        private const val UTM_CONTENT_VALUE = "app_android_button"
        private const val UTM_CONTENT_KEY = "utm_content"
        private const val UTM_MEDIUM_VALUE = "app"
        private const val UTM_MEDIUM_KEY = "utm_medium"
        private const val UTM_SOURCE_VALUE = "marketplace.example"
        private const val UTM_SOURCE_KEY = "utm_source"
        private const val MODEL_KEY = "model"
        private const val MAKE_KEY = "make"
        private const val PIC_KEY = "pic"
        private const val URLP_KEY = "urlp"
    }
}
