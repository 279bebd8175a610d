/*
 * Pairs an optional BannerType, null by default, with a buttonAtBottom flag that defaults to
 * false.
 */
package com.alberio.addetail.viewmodel

data class PaymentAndDeliveryConfiguration(
    val bannerEnabled: BannerType? = null,
    val buttonAtBottom: Boolean = false
)
