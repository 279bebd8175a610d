/*
 * Declares a feature flag for one remote key and also passes an explicit applicationId to the base
 * class, unlike most flags here.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableMaProLandingPageFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_hs_disable_ma_pro_landing_page",
)
