/*
 * Feature flag that exposes its name as companion NAME. Unlike the two neighbouring flags with
 * similar names, it omits the third constructor argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableThreatMetrixGenerateSessionIdFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME) {

    companion object {
        const val NAME = "ff_android_sw_threatmetrix_generate_session_id"
    }
}
