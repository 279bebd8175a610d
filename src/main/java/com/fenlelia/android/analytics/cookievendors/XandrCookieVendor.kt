/*
 * Shared cookie vendor whose purposes are read again from the Xandr entry of CookieVendorPurposes
 * on every access.
 */
package com.fenlelia.android.analytics.cookievendors

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

internal object XandrCookieVendor : CookieVendor {
    override val vendorPurposes: List<Purpose> get() =
        CookieVendorPurposes.Xandr.purposes
}
