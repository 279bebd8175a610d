/*
 * Declares a feature flag keyed ff_android_my_disable_sca_v2, evaluated via the FeatureFlagRunner
 * passed to its base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableSCAFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_my_disable_sca_v2"
)
