/*
 * Declares a feature flag with one remote key passed by name; it defines no properties or
 * overrides of its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisablePausedAndSoldAdsFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_my_disable_paused_and_sold_ads",
)
