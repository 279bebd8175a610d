/*
 * Shipping message flag whose key lives in a companion constant rather than inline.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ShowSingleShippingMethodMessageFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    /**
     * As a const, NAME can be read without building the flag, keeping one source for the key.
     */
    companion object {
        const val NAME = "ff_android_my_show_single_shipping_method_message"
    }
}
