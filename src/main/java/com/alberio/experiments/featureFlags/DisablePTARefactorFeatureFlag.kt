/*
 * Declares a feature flag bound to one fixed remote key, relying on the base class for everything
 * else.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisablePTARefactorFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(
		featureFlagRunner = featureFlagRunner,
		name = "ff_disable_pta_refactor",
	)
