/*
 * Declares a feature flag forwarding the runner, its public NAME and an explicit false third
 * argument to FeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ShareAdAfterFavFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME, false) {
    companion object {
        const val NAME = "ff_android_oma_share_ad_after_fav"
    }
}
