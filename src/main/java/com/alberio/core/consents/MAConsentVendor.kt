package com.alberio.core.consents

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/** The app's vendors whose consent is looked up by name, each over the purpose set it declares. */
enum class MAConsentVendor(private val purposeSet: CookieVendorPurposes) : CookieVendor {
    Optimizely(CookieVendorPurposes.AbTestingProvider),
    Adobe(CookieVendorPurposes.AdobeAnalytics),
    Braze(CookieVendorPurposes.Braze);

    override val vendorPurposes: List<Purpose>
        get() = purposeSet.purposes
}
