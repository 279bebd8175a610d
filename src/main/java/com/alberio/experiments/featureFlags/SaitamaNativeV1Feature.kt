/*
 * Wraps the ff_android_adit_saitama_native_v1 flag in a FeatureFlag that takes its runner from the
 * constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SaitamaNativeV1Feature(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_adit_saitama_native_v1",
)
