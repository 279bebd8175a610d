/*
 * Feature flag whose name is written inline; only the runner and that name go to the base
 * constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ConfirmShareMessageFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_sw_confirm_share_message")
