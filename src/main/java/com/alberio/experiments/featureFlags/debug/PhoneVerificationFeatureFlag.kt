/*
 * Declares a feature flag with a literal name and leaves its default value to the base class.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

public class PhoneVerificationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_sw_phone_verification"
)
