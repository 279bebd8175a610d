/*
 * Feature flag that exposes its name as companion NAME and passes false as the third argument,
 * like EnableThreatMetrixFeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableThreatMetrixProfilingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME, false) {

    companion object {
        const val NAME = "ff_android_new_enable_threatmetrix_profiling"
    }
}
