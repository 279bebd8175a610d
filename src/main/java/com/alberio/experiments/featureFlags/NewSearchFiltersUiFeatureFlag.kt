/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under the key exposed as
 * NAME.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NewSearchFiltersUiFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        /**
         * Compile-time constant, so other code can refer to the key without creating the flag.
         */
        const val NAME = "ff_android_oma_enable_new_filters_view"
    }
}
