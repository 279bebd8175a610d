/*
 * Binds the given runner and a private flag name to FeatureFlag; the subclass adds no behaviour of
 * its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class WalletFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner,
    NAME
) {
    companion object {
        private const val NAME = "ff_android_my_wallet"
    }
}
