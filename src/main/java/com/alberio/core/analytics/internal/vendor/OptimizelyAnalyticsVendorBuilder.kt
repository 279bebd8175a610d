package com.alberio.core.analytics.internal.vendor

import android.content.Context
import com.alberio.core.android.AppInfoRepository
import com.fenlelia.android.analytics.optimizely.OptimizelyAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.OptimizelyConfig
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/**
 * Builds the Optimizely vendor; test builds log verbosely, as the analytics config does.
 */
class OptimizelyAnalyticsVendorBuilder(
    private val appInfoRepository: AppInfoRepository,
    private val context: Context,
    private val consentsManager: ConsentsManager
) {
    fun build(): OptimizelyAnalyticsVendor = OptimizelyAnalyticsVendor(
        context,
        OptimizelyConfig(apiKey = "YOUR_OPTIMIZELY_API_KEY", isDebugBuild = appInfoRepository.isTestBuild()),
        consentsManager
    )
}
