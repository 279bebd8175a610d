/*
 * Binds its fixed key to the runner through FeatureFlag, leaving the default value to the base
 * class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationRecommendedAdsContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_byv_push_alert_recommended_ads_contact_button"
    )
