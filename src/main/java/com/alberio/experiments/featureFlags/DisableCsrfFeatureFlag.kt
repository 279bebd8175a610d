package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Feature flag built with an inline name and an explicit false as the third FeatureFlag
 * constructor argument.
 */
class DisableCsrfFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_my_disable_csrf", false)
