/*
 * Declares a flag with its key and an explicit defaultValue of false handed to FeatureFlag;
 * nothing else is overridden.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class PredefinedMessageCNetProFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_predefined_message_cnet_pro",
        defaultValue = false
    )
