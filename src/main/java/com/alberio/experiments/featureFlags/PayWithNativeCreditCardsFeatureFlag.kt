/*
 * Declares a FeatureFlag whose name is also exposed as a compile-time constant in its companion
 * object.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class PayWithNativeCreditCardsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = NAME,
) {

    companion object {
        /**
         * Readable as PayWithNativeCreditCardsFeatureFlag.NAME without an instance.
         */
        const val NAME = "ff_android_my_pay_with_native_credit_cards"
    }
}
