/*
 * Declares a feature flag keyed ff_android_my_hide_home_header that, unlike most flags here, also
 * passes an owner argument to its base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class HideHomeHeaderFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_my_hide_home_header",
)
