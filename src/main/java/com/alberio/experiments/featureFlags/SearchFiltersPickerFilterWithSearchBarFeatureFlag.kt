/*
 * Exposes the filters picker search bar key as a typed flag so callers can take it as a
 * dependency.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchFiltersPickerFilterWithSearchBarFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_byv_search_filters_picker_filter_with_search_bar")
