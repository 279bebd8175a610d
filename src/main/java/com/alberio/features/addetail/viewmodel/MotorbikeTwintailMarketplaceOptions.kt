/*
 * Passes the motorbike insurance page constant and TwintailProductId.INSURANCE_MOTORBIKE to the
 * TwintailMarketplaceOptions constructor, so instances carry fixed values.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.features.addetail.advertising.TwintailProductId

class MotorbikeTwintailMarketplaceOptions :
    TwintailMarketplaceOptions(
        MOTORBIKE_INSURANCE_URL,
        TwintailProductId.INSURANCE_MOTORBIKE,
    ) {
    companion object {
        const val MOTORBIKE_INSURANCE_URL = "https://www.marketplace.example/seguro-motos/"
    }
}
