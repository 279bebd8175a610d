/*
 * Feature flag created from the runner and an inline name only.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableWelrorelFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_disable_welrorel")
