/*
 * Declares a feature flag named by the key below, evaluated through the given runner and true when
 * no value is set.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableChuckerFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, Key, defaultValue = true) {
    companion object {
        const val Key = "Disable http requests notifications"
    }
}
