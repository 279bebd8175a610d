/*
 * Declares a feature flag with a literal name and passes defaultValue true to the base class.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

public class EnableComposableMyAdsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "debug_enable_composable_my_ads",
    defaultValue = true
)
