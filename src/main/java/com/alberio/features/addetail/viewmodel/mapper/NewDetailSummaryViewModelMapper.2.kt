package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isJobCategory
import com.alberio.experiments.featureFlags.AdDetailBannerFeatureFlag
import com.alberio.features.addetail.viewmodel.BannerType
import com.alberio.features.addetail.viewmodel.DetailBannerViewModel

/**
 * Jobs never show a price, and a cash value of exactly 0 hides it too, so free items show no
 * price; a null cash value still falls through to price.
 */
fun AdDetail.getAdPrice(): String? {
    return if (this.isJobCategory()) {
        null
    } else {
        val isFreePrice = this.info.price?.cash?.value == 0
        if (isFreePrice) null else this.price
    }
}

/**
 * Any banner type other than QUALAVIK or MA_EXPRESS yields no banner.
 */
private fun BannerType.buildDetailBannerViewModel(adDetailBannerFeatureFlag: AdDetailBannerFeatureFlag): DetailBannerViewModel? {
    val portraitBannerUrl = adDetailBannerFeatureFlag.getPortraitBannerUrl()
    val landscapeBannerUrl = adDetailBannerFeatureFlag.getLandscapeBannerUrl()

    return when {
        this == BannerType.QUALAVIK -> {
            DetailBannerViewModel.QualavikBanner
        }
        // Order matters: MA_EXPRESS gets the image banner only when both URLs are set, otherwise
        // it drops to the payment-and-delivery banner below.
        this == BannerType.MA_EXPRESS && portraitBannerUrl != null && landscapeBannerUrl != null -> {
            DetailBannerViewModel.ImageBanner(portraitBannerUrl, landscapeBannerUrl, adDetailBannerFeatureFlag.getLink())
        }
        this == BannerType.MA_EXPRESS -> {
            DetailBannerViewModel.PaymentAndDeliveryBanner
        }
        else -> null
    }
}
