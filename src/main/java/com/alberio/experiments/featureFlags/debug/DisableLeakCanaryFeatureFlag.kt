/*
 * Declares a feature flag, true by default, read through the given runner under the key
 * "DisableLeakCanary".
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableLeakCanaryFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, name = Key, defaultValue = true) {
    companion object {
        const val Key = "DisableLeakCanary"
    }
}
