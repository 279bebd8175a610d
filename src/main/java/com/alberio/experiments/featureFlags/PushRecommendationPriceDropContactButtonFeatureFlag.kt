/*
 * Hands the runner and a fixed key to FeatureFlag; behaviour comes entirely from the inherited
 * base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationPriceDropContactButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "android_byv_push_alert_price_drop_contact_button"
    )
