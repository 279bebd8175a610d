/*
 * Declares a feature flag keyed ff_android_hs_enable_pta_cg_category_recommender, with an explicit
 * false default handed to the FeatureFlag base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableCategoryRecommenderFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_hs_enable_pta_cg_category_recommender",
    defaultValue = false
)
