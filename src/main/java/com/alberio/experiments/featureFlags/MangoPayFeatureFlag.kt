/*
 * Declares a feature flag with a private name; the runner and that name are forwarded unchanged to
 * the FeatureFlag constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class MangoPayFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner,
    NAME
) {
    companion object {
        private const val NAME = "ff_ma_my_backend_mangopay_enabled"
    }
}
