/*
 * Declares a feature flag by handing the given FeatureFlagRunner and a fixed name to FeatureFlag;
 * NAME is public, so other code can reference it.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableGeoInNonTransactionalMiscFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        const val NAME = "ff_android_oma_enable_geolocation_in_non_transactional_misc"
    }
}
