/*
 * Feature flag whose name is public as the companion constant NAME and is the only argument
 * besides the runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableDiscountsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME) {

    companion object {
        const val NAME = "ff_android_my_disable_discounts"
    }
}
