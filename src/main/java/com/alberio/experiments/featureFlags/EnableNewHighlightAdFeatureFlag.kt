/*
 * Binds a private flag name and the given runner to FeatureFlag, inheriting all of its evaluation
 * behaviour unchanged.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableNewHighlightAdFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        private const val NAME = "ff_ma_android_new_highlight_ad"
    }
}
