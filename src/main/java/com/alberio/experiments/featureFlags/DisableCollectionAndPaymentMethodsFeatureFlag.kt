/*
 * Feature flag whose identifier is the companion constant KEY, passed to the base constructor with
 * the runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableCollectionAndPaymentMethodsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, KEY) {

    /**
     * KEY is a compile-time constant, so other code can use it in annotations or constant
     * expressions.
     */
    companion object {
        const val KEY = "ff_android_my_disable_collection_and_payment_methods"
    }
}
