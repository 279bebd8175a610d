/*
 * Declares a feature flag keyed ff_android_enable_ad_detail_compose_migration, passing default =
 * false explicitly to the FeatureFlag base with the runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableAdDetailComposeMigrationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_enable_ad_detail_compose_migration",
    defaultValue = false
)
