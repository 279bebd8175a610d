/*
 * Declares a feature flag whose key is kept in the companion constant KEY, so other code can
 * reference the key without an instance.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableWalletMovementsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = KEY
) {
    companion object {
        const val KEY = "ff_my_disable_wallet_movements"
    }
}
