/*
 * Carries only the category name used by the checkout paywall banner.
 */
package com.alberio.publishAd.ui

data class PublishCheckoutPaywallBannerData(
    val categoryName: String
)
