/*
 * Declares a feature flag, true by default, keyed by the space-containing string below and read
 * through the runner.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class StubLocationFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, Key, defaultValue = true) {
    companion object {
        const val Key = "Stub Location"
    }
}
