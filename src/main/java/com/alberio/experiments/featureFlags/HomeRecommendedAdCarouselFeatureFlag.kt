/*
 * Binds the ff_home_recommended_ads_carousel flag name to a FeatureFlag on the given runner,
 * adding nothing else.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class HomeRecommendedAdCarouselFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_home_recommended_ads_carousel"
)
