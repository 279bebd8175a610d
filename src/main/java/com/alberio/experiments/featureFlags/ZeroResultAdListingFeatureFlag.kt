/*
 * Zero result listing flag that passes the runner and its fixed key unchanged to FeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ZeroResultAdListingFeatureFlag(
    featureFlagRunner : FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_zero_result_ad_listing")
