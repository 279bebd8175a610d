/*
 * Binds the flag key ff_disable_free_ma_shipping to the given runner and adds no behaviour beyond
 * the FeatureFlag base.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableFreeMAShippingFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, "ff_disable_free_ma_shipping")
