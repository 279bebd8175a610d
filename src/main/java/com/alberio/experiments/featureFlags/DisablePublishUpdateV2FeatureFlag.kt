/*
 * Declares a feature flag bound to one remote key, passing the runner and the name as named
 * arguments.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisablePublishUpdateV2FeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
	featureFlagRunner = featureFlagRunner,
	name = "ff_android_disable_publish_update_v2",
)
