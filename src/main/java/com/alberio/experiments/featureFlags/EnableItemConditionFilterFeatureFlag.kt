/*
 * Wraps FeatureFlag with a fixed public name; the class overrides nothing, so all its behaviour is
 * inherited from FeatureFlag and the runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableItemConditionFilterFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        const val NAME = "ff_android_enable_item_condition_filter"
    }
}
