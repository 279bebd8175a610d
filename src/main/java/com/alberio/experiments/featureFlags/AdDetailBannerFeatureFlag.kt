/*
 * Feature flag that exposes two image URLs and a link, each read through FeaturePropertyDelegate
 * under its own key. Each public getter checks isEnabled on every access. It returns null while
 * the flag is off, so a disabled flag exposes no property values through this class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate

private const val NAME = "ff_my_addetail_promotions_banner"

class AdDetailBannerFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME) {
    /**
     * These backing values are private, so callers can reach them only through the public getters
     * below. The keys are image_portrait, image_landscape and link.
     */
    private val _portraitBannerUrl by FeaturePropertyDelegate("image_portrait", String::class)
    private val _landscapeBannerUrl by FeaturePropertyDelegate("image_landscape", String::class)
    private val _link by FeaturePropertyDelegate("link", String::class)

    val portraitBannerUrl: String?
        get() = if (!isEnabled) null else _portraitBannerUrl

    val landscapeBannerUrl: String?
        get() = if (!isEnabled) null else _landscapeBannerUrl

    val link: String?
        get() = if (!isEnabled) null else _link
}
