/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under a fixed key, passing
 * false as the explicit third FeatureFlag argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AcceptOfferNewUiFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_my_new_ui_accept_offer",
    false
)
