/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under NAME, passing true as
 * the explicit third FeatureFlag argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchGeoFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    NAME,
    true
)  {
    companion object {
        /**
         * Compile-time constant, so other code can refer to the key without an instance.
         */
        const val NAME = "ff_android_oma_search_geolocation"
    }
}
