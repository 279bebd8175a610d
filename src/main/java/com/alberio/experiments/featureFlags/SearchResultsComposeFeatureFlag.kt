/*
 * Compose search results flag that, unlike most flags here, passes defaultValue explicitly as
 * false to FeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchResultsComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_my_search_results_compose", defaultValue = false)
