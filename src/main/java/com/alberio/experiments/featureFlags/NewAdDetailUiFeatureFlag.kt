/*
 * Declares a FeatureFlag that passes defaultValue = false explicitly and keeps its name in a
 * companion constant.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NewAdDetailUiFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = NAME,
        defaultValue = false
){

    companion object {
        /**
         * A const val in the companion object can be read without constructing the flag.
         */
        const val NAME = "ff_android_oma_new_ad_detail_ui"
    }
}
