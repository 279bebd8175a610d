/*
 * Body-less FeatureFlag subclass: the runner plus one fixed key is all it supplies.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal class RelatedItemsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, name = "ff_android_byv_related_items")
