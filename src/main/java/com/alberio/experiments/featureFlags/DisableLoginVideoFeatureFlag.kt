/*
 * Wraps the ff_disable_login_video flag and inverts it, so the login video is shown only while
 * that flag is off.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableLoginVideoFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, "ff_disable_login_video") {

    fun shouldShowVideoInLogin() = !isEnabled()
}
