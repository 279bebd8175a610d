/*
 * Declares a feature flag tied to one remote key; it adds no state or behavior of its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableAlertsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(featureFlagRunner, "ff_disable_alerts")
