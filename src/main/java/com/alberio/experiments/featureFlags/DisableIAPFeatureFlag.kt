/*
 * Declares a feature flag with a fixed remote key; the runner and key are passed as named
 * arguments.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableIAPFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner = featureFlagRunner, name = "ff_disable_in_app_purchases")
