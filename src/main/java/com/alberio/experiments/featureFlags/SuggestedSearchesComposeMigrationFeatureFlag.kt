/*
 * Wraps the suggested searches Compose migration key, with evaluation left entirely to FeatureFlag
 * and its runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SuggestedSearchesComposeMigrationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_suggested_searches_compose_migration")
