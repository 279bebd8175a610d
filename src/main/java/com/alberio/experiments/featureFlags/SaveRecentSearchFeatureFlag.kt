/*
 * Ties the fixed recent-search key to the injected FeatureFlagRunner through the FeatureFlag base
 * class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SaveRecentSearchFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_save_recent_search")
