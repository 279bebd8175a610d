/*
 * Declares a feature flag whose name constant is private, so callers reach this flag only through
 * this class and its inherited FeatureFlag members.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableMakeOfferFromSellerFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner,
    NAME
) {
    companion object {
        private const val NAME = "enable_make_offer_from_seller"
    }
}
