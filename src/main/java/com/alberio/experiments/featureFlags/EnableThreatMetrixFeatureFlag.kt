/*
 * Feature flag that exposes its name as companion NAME and passes false as the third base
 * constructor argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableThreatMetrixFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME, false) {

    companion object {
        const val NAME = "ff_android_new_enable_threatmetrix"
    }
}
