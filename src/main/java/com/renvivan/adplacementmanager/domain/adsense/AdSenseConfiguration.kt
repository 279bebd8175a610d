package com.renvivan.adplacementmanager.domain.adsense

import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration

/**
 * An AdSense slot: its Saitama configuration id, ad type and number of ads (null: the remote
 * configuration's); unit and style are read from the remote configuration when not given.
 */
data class AdSenseConfiguration(
    val id: String,
    val adType: AdType,
    val numberOfAds: Int? = null,
    val adUnitId: String? = null,
    val styleId: String? = null
) : ProductConfiguration {
    enum class AdType {
        ADSENSE_FOR_SEARCH,
        ADSENSE_FOR_SHOPPING
    }
}
