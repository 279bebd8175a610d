/*
 * Declares a feature flag keyed ff_android_hs_enable_pta_views_compose_migration, forwarding the
 * runner and an explicit default = false to the FeatureFlag base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnablePTAViewsComposeMigrationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_hs_enable_pta_views_compose_migration",
    defaultValue = false
)
