/*
 * Declares ff_android_mushroom_activation as a FeatureFlag driven by the injected runner, with no
 * extra properties.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class MushroomFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_mushroom_activation",
)
