/*
 * Builds a FeatureFlag from the runner and a fixed key, relying on the base class's default value.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class RemoveLoginRequestFromOnBoardingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner,
        name = "ff_android_byv_remove_login_request_from_on_boarding"
    )
