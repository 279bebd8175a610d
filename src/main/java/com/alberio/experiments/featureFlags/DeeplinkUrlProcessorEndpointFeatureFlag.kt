/*
 * Declares a feature flag with a fixed remote key; it relies entirely on the base class to
 * evaluate it.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DeeplinkUrlProcessorEndpointFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_deeplink_url_processor_endpoint")
