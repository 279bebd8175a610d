/*
 * Passes its key and defaultValue = false to FeatureFlag; reading the flag is left wholly to the
 * base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class PredefinedMessageComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_predefined_message_compose",
        defaultValue = false
    )
