/*
 * Registers AppsFlyerDeferredDeepLinkListener with AppsFlyer when the analytics library invokes
 * this tracker, and ignores the analytics instance it is handed.
 */
package com.alberio.core.analytics.internal.appsflyer

import android.content.Context

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.appsflyer.AppsFlyerConversionTracker
import com.appsflyer.AppsFlyerLib

class MAAppsflyerConversionTracker(
    private val context: Context,
    private val listener: AppsFlyerDeferredDeepLinkListener
) : AppsFlyerConversionTracker {
    override fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib) {
        // The stored context is passed here, not one supplied by the caller.
        appsFlyer.registerConversionListener(context, listener)
    }
}
