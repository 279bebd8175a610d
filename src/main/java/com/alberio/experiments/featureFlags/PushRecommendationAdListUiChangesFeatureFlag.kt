/*
 * Passes the runner and its key positionally to FeatureFlag, so the key must stay the second
 * argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationAdListUiChangesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_push_recommendation_ad_list_ui_changes")
