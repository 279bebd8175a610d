/*
 * Declares ff_android_sw_trusted_user_badge as a FeatureFlag on the given runner, adding no
 * members of its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class TrustedUserBadgeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_sw_trusted_user_badge",
)
