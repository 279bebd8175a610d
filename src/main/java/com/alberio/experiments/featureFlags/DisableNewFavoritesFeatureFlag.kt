/*
 * Feature flag that combines a public companion NAME constant with false as the third base
 * constructor argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableNewFavoritesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME, false) {

    companion object {
        const val NAME = "ff_android_oma_disable_new_favorites"
    }
}
