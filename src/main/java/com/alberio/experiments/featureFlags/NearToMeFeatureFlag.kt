/*
 * Maps the ff_android_hhs_near_me flag onto a FeatureFlag using the injected runner, adding
 * nothing else.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NearToMeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_hhs_near_me",
)
