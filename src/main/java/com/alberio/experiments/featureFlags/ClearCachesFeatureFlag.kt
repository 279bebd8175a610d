/*
 * Declares a feature flag tied to one fixed remote key, with no extra properties or overrides.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ClearCachesFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(featureFlagRunner, "ff_android_clear_caches")
