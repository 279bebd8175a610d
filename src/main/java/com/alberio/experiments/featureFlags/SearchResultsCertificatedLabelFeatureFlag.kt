/*
 * Pairs the certificated label key with the runner and overrides nothing that FeatureFlag
 * provides.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchResultsCertificatedLabelFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_byv_search_results_certificated_label")
