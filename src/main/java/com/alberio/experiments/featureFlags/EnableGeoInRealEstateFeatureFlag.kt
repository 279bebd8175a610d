/*
 * Declares a feature flag whose runner and public NAME constant go straight to the FeatureFlag
 * base constructor, adding no behaviour of its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableGeoInRealEstateFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        const val NAME = "ff_android_oma_enable_geolocation_in_real_estate"
    }
}
