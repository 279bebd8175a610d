/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under the key exposed as
 * NAME.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NewMakeOfferUIFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        /**
         * Compile-time constant, so other code can refer to the key without an instance.
         */
        const val NAME = "ff_android_my_new_make_offer_ui_v2"
    }
}
