/*
 * Declares a feature flag whose private constant is called FEATURE_FLAG rather than NAME and is
 * passed with the runner to FeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class PTAPublishPhoneCheckboxFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, FEATURE_FLAG) {
    companion object {
        private const val FEATURE_FLAG = "ff_android_sw_pta_publish_phone_checkbox"
    }
}
