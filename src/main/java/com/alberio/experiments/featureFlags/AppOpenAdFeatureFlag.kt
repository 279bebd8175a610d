/*
 * Feature flag with one string property. adUnit returns null whenever the flag is disabled;
 * otherwise it returns the value the delegate reads under the key adUnit.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate

private const val NAME = "ff_android_adit_app_open_ad"

class AppOpenAdFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, NAME) {

    private val _adUnit by FeaturePropertyDelegate("adUnit", String::class)

    val adUnit: String?
        get() = if (!isEnabled) null else _adUnit
}
