/*
 * Declares a feature flag that passes its runner and remote key to the base class as named
 * arguments.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableAdvertisingFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner = featureFlagRunner, name = "ff_disable_advertising")
