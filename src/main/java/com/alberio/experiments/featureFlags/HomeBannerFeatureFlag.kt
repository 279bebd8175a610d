/*
 * Exposes four optional strings of the ff_my_home_promotions_banner flag, each read through a
 * FeaturePropertyDelegate under its own key. Every public getter returns null when isEnabled() is
 * false, so callers get null both for a missing value and for a disabled flag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate

class HomeBannerFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_my_home_promotions_banner"
) {

    private val _portraitBannerUrl: String? by FeaturePropertyDelegate("image_portrait", String::class)
    private val _landscapeBannerUrl: String? by FeaturePropertyDelegate("image_landscape", String::class)
    private val _link: String? by FeaturePropertyDelegate("link", String::class)
    private val _contentDescription: String? by FeaturePropertyDelegate("content_description", String::class)

    /**
     * isEnabled() is checked again on each read and not cached here.
     */
    val portraitBannerUrl: String? get() = _portraitBannerUrl.takeIf { isEnabled() }

    val landscapeBannerUrl: String? get() = _landscapeBannerUrl.takeIf { isEnabled() }

    val link: String? get() = _link.takeIf { isEnabled() }

    val contentDescription: String? get() = _contentDescription.takeIf { isEnabled() }
}
