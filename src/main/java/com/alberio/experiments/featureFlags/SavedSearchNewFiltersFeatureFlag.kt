/*
 * Wraps the saved search filters key ending in v2, with every other option left at FeatureFlag
 * defaults.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SavedSearchNewFiltersFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_saved_search_new_filters_v2")
