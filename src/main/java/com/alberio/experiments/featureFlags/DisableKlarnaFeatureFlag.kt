/*
 * Declares a feature flag with one fixed remote key; it adds nothing beyond the FeatureFlag base
 * class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableKlarnaFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_my_disable_klarna",
)
