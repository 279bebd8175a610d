/*
 * Builds a flag using the named arguments runner and name, so the parameter order in FeatureFlag
 * does not matter here.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class JalsaLinFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_adit_jalsalin_v1"
    )
