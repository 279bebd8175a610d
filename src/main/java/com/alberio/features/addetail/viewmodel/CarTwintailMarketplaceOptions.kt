/*
 * Fixed car insurance marketplace options: a constant insurance page URL and the car insurance
 * product id, passed to the base options.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.features.addetail.advertising.TwintailProductId

class CarTwintailMarketplaceOptions :
    TwintailMarketplaceOptions(
        CAR_INSURANCE_URL,
        TwintailProductId.INSURANCE_CAR
    ) {
    companion object {
        const val CAR_INSURANCE_URL = "https://www.classifieds.example/seguro-coches/"
    }
}
