/*
 * Declares a boolean feature flag keyed by one fixed name, using the base class's default
 * settings.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AssistedAiSearchFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner, "ff_android_hhs_assisted_ai_search")
