/*
 * Names a single flag key for the runner; the class is internal, so only this module can build it.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NewHomeRecommenderDataSourceFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, name = "ff_android_byv_new_home_recommender_data_source")
