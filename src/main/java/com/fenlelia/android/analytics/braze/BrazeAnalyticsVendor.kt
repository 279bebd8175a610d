/*
 * Describes Braze as an analytics vendor that is also a cookie-consent vendor. It gives callers
 * asynchronous access to the Braze instance and offers a do-nothing variant.
 */
package com.fenlelia.android.analytics.braze

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.braze.Braze
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration

public interface BrazeAnalyticsVendor : AnalyticsVendor, CookieVendor {

    /**
     * Defaults to the Segment Braze integration key, so the name matches the integration Segment
     * registers.
     */
    public val vendorName: String
        get() = AppboyIntegration.FACTORY.key()

    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.Braze.purposes

    public fun onBrazeReady(func: (Braze) -> Unit)

    public suspend fun getBrazeInstance(): Braze?

    public object NoOp : BrazeAnalyticsVendor {
        override fun onBrazeReady(func: (Braze) -> Unit) {
            // No behavior
        }

        // NoOp drops every callback passed to onBrazeReady and answers instance lookups with null.
        override suspend fun getBrazeInstance(): Braze? = null
    }
}
