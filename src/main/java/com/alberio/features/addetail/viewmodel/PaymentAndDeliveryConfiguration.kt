package com.alberio.features.addetail.viewmodel

/**
 * Holds the banner type, null when there is none, and whether the button is placed at the bottom.
 */
data class PaymentAndDeliveryConfiguration(val bannerEnabled: BannerType? = null, val buttonAtBottom: Boolean = false)
