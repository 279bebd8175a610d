/*
 * Declares a feature flag forwarding the runner, a private name and an explicit false third
 * argument to the FeatureFlag constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class UpgradeRollAcceptingOfferFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME, false) {
    companion object {
        private const val NAME = "ff_android_my_upgrade_rol_accepting_offer"
    }
}
