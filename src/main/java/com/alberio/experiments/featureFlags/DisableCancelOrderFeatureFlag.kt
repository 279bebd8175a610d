/*
 * Declares a feature flag whose key is a companion constant passed to the base class by name.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableCancelOrderFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = NAME
) {
	companion object {
		/**
		 * Declared const so that code outside the class can read the key without an instance.
		 */
		const val NAME = "ff_android_my_disable_cancel_order"
	}
}
