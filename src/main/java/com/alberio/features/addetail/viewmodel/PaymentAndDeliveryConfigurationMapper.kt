/*
 * Maps an ad's shipping service type to the banner to show and the button placement. MA_EXPRESS
 * and QUALAVIK each get their matching banner, and only UNAVAILABLE leaves the button off the
 * bottom.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.common.shipping.ShippingServiceType

object PaymentAndDeliveryConfigurationMapper {

    fun map(adDetail: AdDetail): PaymentAndDeliveryConfiguration {
        // when is used as an expression with no else branch, so it must cover every
        // ShippingServiceType, and a new value needs its own branch here.
        return when (adDetail.getShippingServiceType()) {
            ShippingServiceType.MA_EXPRESS -> {
                PaymentAndDeliveryConfiguration(
                    bannerEnabled = BannerType.MA_EXPRESS,
                    buttonAtBottom = true
                )
            }
            ShippingServiceType.QUALAVIK -> {
                PaymentAndDeliveryConfiguration(
                    bannerEnabled = BannerType.QUALAVIK,
                    buttonAtBottom = true
                )
            }
            // MyLink has no banner of its own; its buy button goes to the bottom like the others.
            ShippingServiceType.MY_LINK -> PaymentAndDeliveryConfiguration(buttonAtBottom = true)
            // Uses the defaults, which means no banner and the button not at the bottom.
            ShippingServiceType.UNAVAILABLE -> PaymentAndDeliveryConfiguration()
        }
    }
}
