package com.fenlelia.android.analytics.cookievendors

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/** The Adobe purpose set, so its consent can be looked up where the vendor itself is not at hand. */
internal object AdobeCookieVendor : CookieVendor {
    override val vendorPurposes: List<Purpose> get() =
        CookieVendorPurposes.AdobeAnalytics.purposes
}
