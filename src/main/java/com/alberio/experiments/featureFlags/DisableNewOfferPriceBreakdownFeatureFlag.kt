/*
 * Declares a feature flag whose key is a companion constant and whose base defaultValue is set to
 * false.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableNewOfferPriceBreakdownFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = NAME,
	defaultValue = false,
) {
	companion object {
		/**
		 * Declared const in the companion object, so the key can be referenced without an instance
		 * of the flag.
		 */
		const val NAME = "ff_android_my_disable_new_offer_price_breakdown"
	}
}
