/*
 * Declares a feature flag that also holds a delegated String property, read through
 * FeaturePropertyDelegate under the key icon_banner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate

class QueryClassificationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        private const val NAME = "ff_android_hhs_query_classification"
    }

    /**
     * Typed String?, so null is a permitted value; the delegate receives the key and String::class
     * as the expected type.
     */
    private val _showBanner: String? by FeaturePropertyDelegate("icon_banner", String::class)
}
