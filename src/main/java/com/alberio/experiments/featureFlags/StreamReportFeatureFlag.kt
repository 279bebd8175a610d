/*
 * Stream report flag whose key is shared across apps and web, built with named FeatureFlag
 * arguments.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Named arguments give flagKey and a one-entry disabledForMarkets list, "StreamMessaging", which
 * other flags here omit.
 */
class StreamReportFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_apps_web_my_enable_stream_report",
)
