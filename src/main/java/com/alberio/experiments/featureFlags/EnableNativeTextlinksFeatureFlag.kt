/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under a key held in a
 * companion constant.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableNativeTextlinksFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, ENABLE_NATIVE_TEXTLINK_FEATURE_FLAG_NAME) {

    companion object {
        /**
         * Public so other code can use the key without an instance; editing it changes the key
         * given to FeatureFlag.
         */
        const val ENABLE_NATIVE_TEXTLINK_FEATURE_FLAG_NAME =
            "ff_ma_android_enable_native_textlinks"
    }
}
