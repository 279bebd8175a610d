/*
 * Declares a body-less FeatureFlag subclass whose only input besides the runner is its literal key
 * string.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationSoldFavoriteContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "android_byv_push_alert_sold_favorite_contact_button"
    )
