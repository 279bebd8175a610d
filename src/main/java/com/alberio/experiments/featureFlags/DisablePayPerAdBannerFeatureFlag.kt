/*
 * Declares a feature flag for the remote key shown and sets the base FeatureFlag's defaultValue to
 * false explicitly.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisablePayPerAdBannerFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_enable_pay_per_ad_banner_machinery",
	defaultValue = false,
)
