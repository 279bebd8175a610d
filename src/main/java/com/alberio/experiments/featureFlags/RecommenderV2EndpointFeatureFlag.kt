/*
 * Ties one key to the injected runner through FeatureFlag and defines nothing else.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class RecommenderV2EndpointFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, name = "ff_android_byv_recommender_v2_endpoint")
