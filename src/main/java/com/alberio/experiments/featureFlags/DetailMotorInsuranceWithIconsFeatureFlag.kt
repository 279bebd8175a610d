/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under a key held in a
 * companion constant.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DetailMotorInsuranceWithIconsFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, INSURANCE_WITH_ICONS_FEATURE_FLAG_NAME) {

    companion object {
        /**
         * Public so other code can use the key without an instance; editing it changes the key
         * given to FeatureFlag.
         */
        const val INSURANCE_WITH_ICONS_FEATURE_FLAG_NAME =
            "ff_android_adit_detail_motor_insurance_with_icons"
    }
}
