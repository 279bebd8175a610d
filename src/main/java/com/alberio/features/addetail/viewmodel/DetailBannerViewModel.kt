/*
 * Closed set of banner kinds: an image banner with portrait and landscape URLs and an optional
 * link, plus two singletons.
 */
package com.alberio.features.addetail.viewmodel

sealed class DetailBannerViewModel {
    data class ImageBanner(
        val portraitBannerUrl: String,
        val landscapeBannerUrl: String,
        val link: String?,
    ) : DetailBannerViewModel()

    object PaymentAndDeliveryBanner : DetailBannerViewModel()

    object QualavikBanner : DetailBannerViewModel()
}
