/*
 * Passes its key to FeatureFlag with the runner; being internal, it is visible only within this
 * module.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationReservedFavoriteContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "android_byv_push_alert_reserved_favorite_contact_button"
    )
