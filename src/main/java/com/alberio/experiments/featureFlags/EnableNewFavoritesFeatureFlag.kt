/*
 * Declares a feature flag that, unlike the two-argument flags, passes true as a third FeatureFlag
 * constructor argument beside the runner and name.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableNewFavoritesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME, true) {
    companion object {
        const val NAME = "ff_android_ma_enable_new_favorites_v2"
    }
}
