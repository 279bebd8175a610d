/*
 * Declares an AppsFlyer analytics vendor that is also a consent-governed cookie vendor, offering
 * the AppsFlyer instance by suspension or by callback, plus a variant that does nothing.
 */
package com.fenlelia.android.analytics.appsflyer

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Analytics

/**
 * Defines Analytics vendor for the [com.fenlelia.android.analytics.FenleliaAnalytics] module.
 */
interface AppsFlyerAnalyticsVendor : AnalyticsVendor, CookieVendor {
    suspend fun getAppsFlyerInstance(): AppsFlyerLib?

    fun onAppsFlyerReady(func: AppsFlyerLib.() -> Unit)

    /**
     * Consent purposes come from the shared Appsflyer entry, so implementations inherit them
     * unless they override this property.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.Appsflyer.purposes

    /**
     * NoOp yields no instance and ignores callbacks, so code using it never touches AppsFlyer.
     */
    object NoOp : AppsFlyerAnalyticsVendor {
        override suspend fun getAppsFlyerInstance() = null
        override fun onAppsFlyerReady(func: AppsFlyerLib.() -> Unit) = Unit
    }
}
