/*
 * Gives FeatureFlag its runner and key; state and any default come from the base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class RetargetingHomeCarouselsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_byv_retargeting_home_carousels"
    )
