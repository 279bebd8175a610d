/*
 * Declares a feature flag keyed ff_android_my_home_compose, evaluated by the FeatureFlag base
 * through the supplied runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class HomeComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_my_home_compose"
)
