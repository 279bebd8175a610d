package com.fenlelia.android.analytics.appsflyer

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.appsflyer.AppsFlyerLib

/**
 * Invoked once AppsFlyer is properly initialized, so the user can track conversion with it.
 */
interface AppsFlyerConversionTracker {
    /**
     * Called at most once per Segment initialization, and only when consent allows AppsFlyer.
     */
    operator fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib)

    /**
     * Default tracker that ignores conversions.
     */
    companion object NoOp : AppsFlyerConversionTracker {
        override fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib) = Unit
    }
}
