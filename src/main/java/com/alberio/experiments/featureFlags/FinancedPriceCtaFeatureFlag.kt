/*
 * Declares a feature flag keyed ff_android_byv_financed_price_cta, evaluated by the FeatureFlag
 * base through the supplied runner.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class FinancedPriceCtaFeatureFlag(featureFlagRunner: FeatureFlagRunner): FeatureFlag(
    featureFlagRunner,
    name = "ff_android_byv_financed_price_cta"
)
