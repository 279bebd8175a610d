/*
 * Defines a feature flag resolved through the given FeatureFlagRunner under a fixed key, using the
 * two-argument FeatureFlag constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AdSenseFallbackFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_new_advertising_adsense_fallback")
