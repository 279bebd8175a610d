/*
 * Forwards the runner and a private flag name to FeatureFlag; the subclass defines nothing beyond
 * that name constant.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class OfferTotalPriceBottomFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        private const val NAME = "ff_android_my_offer_total_price_bottom"
    }
}
