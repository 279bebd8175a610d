/*
 * Declares a feature flag with a single fixed remote key, evaluated entirely by the FeatureFlag
 * base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisablePayPerAdFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_disable_pay_per_ad",
)
