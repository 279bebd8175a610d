/*
 * Feature flag whose name is exposed through a public companion constant and passed to the base
 * constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableDetailBannerRealEstateAndMotorFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, ENABLE_DETAIL_BANNER_REAL_ESTATE_AND_MOTOR) {

    companion object {
        /**
         * The constant's value does not match its identifier:
         * ff_android_advertising_test_detail_motor_re is the name actually passed to FeatureFlag.
         */
        const val ENABLE_DETAIL_BANNER_REAL_ESTATE_AND_MOTOR = "ff_android_advertising_test_detail_motor_re"
    }
}
