/*
 * Declares one flag for the runner via FeatureFlag; the key string is the only thing this class
 * defines.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationPausedFavoriteContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "android_byv_push_alert_paused_favorite_contact_button"
    )
