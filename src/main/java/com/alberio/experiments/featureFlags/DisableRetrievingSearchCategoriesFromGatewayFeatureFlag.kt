/*
 * Declares a feature flag keyed ff_android_disable_retrieving_search_categories_from_gateway; the
 * supplied FeatureFlagRunner is handed straight to the FeatureFlag base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableRetrievingSearchCategoriesFromGatewayFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_disable_retrieving_search_categories_from_gateway"
)
