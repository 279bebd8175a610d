/*
 * Declares a feature flag whose name lives in a companion constant, so the string is available
 * without an instance.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

public class AcceptSellerOfferV1FeatureFlag(featureFlagRunner: FeatureFlagRunner) :
  FeatureFlag(featureFlagRunner, NAME) {
    public companion object {
        public const val NAME: String = "ff_android_my_accept_offer_v1"
    }
}
