/*
 * Declares a feature flag that passes false as a third FeatureFlag constructor argument alongside
 * the runner and its public NAME.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchGeoOnBoardingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME, false) {
    companion object {
        const val NAME = "ff_oma_search_geolocation_onboarding"
    }
}
