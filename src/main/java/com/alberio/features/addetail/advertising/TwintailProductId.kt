/*
 * Insurance product ids; each id is also inserted into a fixed CDN logo URL.
 */
package com.alberio.features.addetail.advertising

enum class TwintailProductId(val id: String) {
    INSURANCE_MOTORBIKE("insurance-bike-v2"),
    INSURANCE_CAR("insurance-car-v2");

    val insuranceLogoUrl: String
        get() = "https://cdn.example/twintail/v1/product/$id/logos/mosaic"
}
