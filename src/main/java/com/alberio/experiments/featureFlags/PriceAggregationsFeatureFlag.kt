/*
 * Declares a FeatureFlag whose name is also exposed as a compile-time constant in its companion
 * object.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class PriceAggregationsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = NAME,
) {

    companion object {
        /**
         * Readable as PriceAggregationsFeatureFlag.NAME without an instance.
         */
        const val NAME = "ff_android_hhs_price_aggregations"
    }
}
