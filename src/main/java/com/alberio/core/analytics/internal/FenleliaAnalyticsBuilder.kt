/*
 * Assembles the Fenlelia analytics client and its configuration from the app context, a
 * ConsentsManager and build-type info. build() returns a FenleliaAnalyticsImpl given the context,
 * the consents manager and a TimberLogger. buildConfig() produces a FenleliaAnalyticsConfig whose
 * API key and debug flag both follow isTestBuild().
 */
package com.alberio.core.analytics.internal

import android.content.Context

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.FenleliaAnalyticsImpl
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.Vertical
import com.fenlelia.android.analytics.debug.TimberLogger
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.core.analytics.AnalyticsConstants
import com.alberio.core.android.AppInfoRepository

class FenleliaAnalyticsBuilder(
    private val context: Context,
    private val appInfoRepository: AppInfoRepository,
    private val consentsManager: ConsentsManager
) {
    fun build(): FenleliaAnalytics = FenleliaAnalyticsImpl(context, consentsManager, TimberLogger())

    private fun getApiKey(): String {
        // Test builds get a separate key, and isDebugBuild below follows the same check.
        return if (appInfoRepository.isTestBuild()) "YOUR_TEST_ANALYTICS_API_KEY"
        else "YOUR_ANALYTICS_API_KEY"
    }

    /**
     * Platform and site come from AnalyticsConstants, and the default vertical is fixed to MISC.
     */
    fun buildConfig(): FenleliaAnalyticsConfig = FenleliaAnalyticsConfig(
        segmentApiKey = getApiKey(),
        platform = AnalyticsConstants.PLATFORM,
        site = AnalyticsConstants.SITE,
        isDebugBuild = appInfoRepository.isTestBuild(),
        defaultVertical = Vertical.MISC
    )
}
