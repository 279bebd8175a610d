package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/***
 * Controls if "Phone Verification" is enabled or not
 */
class PhoneVerificationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    /**
     * Private key looked up by the runner; it must match the remote flag name exactly.
     */
    companion object {
        private const val NAME = "ff_android_sw_phone_verification"
    }
}
