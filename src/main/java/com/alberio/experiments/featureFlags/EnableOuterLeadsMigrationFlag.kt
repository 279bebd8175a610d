/*
 * Declares a feature flag keyed ff_android_my_enable_outer_leads_migration; the runner and an
 * explicit false default go straight to the base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableOuterLeadsMigrationFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_my_enable_outer_leads_migration",
    defaultValue = false
)
