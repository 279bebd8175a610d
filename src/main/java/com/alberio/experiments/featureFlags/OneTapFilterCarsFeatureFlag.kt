/*
 * Declares a flag whose key goes to FeatureFlag together with an explicit defaultValue of false.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class OneTapFilterCarsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_byv_one_tap_filter_cars",
        defaultValue = false
    )
