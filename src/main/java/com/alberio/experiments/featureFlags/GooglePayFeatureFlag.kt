/*
 * Declares a feature flag under its string key, with evaluation left to the FeatureFlag base and
 * the supplied runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class GooglePayFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_my_google_pay"
)
