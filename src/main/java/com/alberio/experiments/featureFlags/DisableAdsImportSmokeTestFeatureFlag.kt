/*
 * Feature flag identified by an inline name string and built with the two-argument FeatureFlag
 * constructor form.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableAdsImportSmokeTestFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_disable_ads_import_smoke_test")
