/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under a key held in a
 * companion constant.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DetailMotorInsuranceMarketplaceTextlinksFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, INSURANCE_TEXTLINK_FEATURE_FLAG_NAME) {

    companion object {
        /**
         * Public so other code can use the key without an instance; editing it changes the key
         * handed to FeatureFlag.
         */
        const val INSURANCE_TEXTLINK_FEATURE_FLAG_NAME =
            "ff_disable_motor_insurance_openads_marketplace_textlinks"
    }
}
