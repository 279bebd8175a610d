/*
 * Declares a feature flag keyed ff_android_my_favorites_compose_v3, also exposed as companion
 * constant NAME so callers need no instance to read it.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class FavoritesComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = NAME
) {
    companion object {
        const val NAME = "ff_android_my_favorites_compose_v3"
    }
}
