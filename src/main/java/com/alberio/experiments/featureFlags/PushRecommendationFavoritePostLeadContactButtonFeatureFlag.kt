/*
 * Supplies one key and the runner to FeatureFlag; callers read the flag through inherited members
 * only.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationFavoritePostLeadContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, name = "android_byv_push_alert_favorite_post_lead_contact_button")
