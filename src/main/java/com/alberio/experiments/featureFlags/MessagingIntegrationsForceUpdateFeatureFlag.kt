/*
 * Wraps the ff_android_messaging_integrations_force_update flag as a plain FeatureFlag, passing
 * only its name and runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class MessagingIntegrationsForceUpdateFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_messaging_integrations_force_update",
)
