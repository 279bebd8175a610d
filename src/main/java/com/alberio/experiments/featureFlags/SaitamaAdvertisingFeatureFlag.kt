/*
 * Declares a feature flag that passes the caller's runner and the fixed name
 * "ff_enable_saitama_advertising" to the FeatureFlag base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Adds no members, so all its behaviour comes from FeatureFlag.
 */
class SaitamaAdvertisingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_enable_saitama_advertising"
)
