/*
 * Version V3 AdSense product: it takes the same settings as V1 plus one advanced option, the
 * shopping-carousel flag, which is sent as text.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

class GoogleAdSenseV3Product constructor(
    positionId: PositionId,
    adUnitId: String,
    styleId: String,
    channel: String,
    numberOfAds: Int,
    query: String?,
    queryType: String?,
    shoppingAdsInCarousel: Boolean,
    trackingData: Map<String, Any?>?
) : GoogleAdSenseBaseProduct(
    Version.V3,
    positionId,
    adUnitId,
    styleId,
    channel,
    numberOfAds,
    query,
    queryType,
    mapOf(SHOPPING_ADS_IN_CAROUSEL_OPTION to shoppingAdsInCarousel.toString()),
    trackingData
) {

    companion object {
        /**
         * Option key for setAdvancedOptionValue; its value is the Boolean's text form, so true is
         * sent as "true".
         */
        private const val SHOPPING_ADS_IN_CAROUSEL_OPTION = "csa_shoppingAdsInCarousel"
    }
}
