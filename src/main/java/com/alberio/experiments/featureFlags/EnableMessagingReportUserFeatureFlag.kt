/*
 * Binds a private name constant and the given runner to FeatureFlag; the class itself overrides
 * nothing and adds no state.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableMessagingReportUserFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        private const val NAME = "ff_ma_android_messaging_report_user"

    }
}
