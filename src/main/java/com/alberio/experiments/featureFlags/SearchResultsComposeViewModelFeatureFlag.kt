/*
 * Binds the search results view model key to the runner and keeps every FeatureFlag default.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchResultsComposeViewModelFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_my_search_results_view_model_compose")
