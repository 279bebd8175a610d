/*
 * Feature flag registered under the name held in its companion NAME constant, which other code can
 * reference without an instance.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class CategoryAggregationsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME) {

    companion object {
        const val NAME = "ff_android_hhs_category_aggregations"
    }
}
