/*
 * Feature flag with an inline name and false given as the third FeatureFlag constructor argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableGeolocationOnAlertsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_disable_geolocation_on_alerts", false)
