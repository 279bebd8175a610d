/*
 * Binds its key string, used verbatim, to the injected runner through FeatureFlag, with no extra
 * members.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationContactFavoriteContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "android_byv_push_alert_contact_favorite_contact_button"
    )
