/*
 * Declares a feature flag under the key "debug_local_ad", true by default and evaluated through
 * the supplied runner.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class LoadLocalAdFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, Key, defaultValue = true) {
    companion object {
        const val Key = "debug_local_ad"
    }
}
