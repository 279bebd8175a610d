/*
 * Hands its runner and one fixed key string to FeatureFlag; the class adds no behaviour.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SavedSearchNewEndpointsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_saved_search_new_endpoints")
