/*
 * Declares a feature flag keyed ff_android_hs_enable_my_link_v3, with default = false passed
 * explicitly to the FeatureFlag base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableMyLinkFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_hs_enable_my_link_v3",
    defaultValue = false
)
