/*
 * Uses the named runner and name arguments to build a FeatureFlag; the subclass adds no state or
 * methods.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PushRecommendationGenericButtonFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "android_byv_push_alert_generic_contact_button"
    )
