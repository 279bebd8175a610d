/*
 * Allows Braze non-essential attributes only when the consents manager reports the Braze vendor as
 * Allowed; any other status returns false.
 */
package com.fenlelia.android.analytics.braze

import com.fenlelia.android.analytics.BrazeConsentProvider
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

class BrazeConsentProviderImpl(
    private val consentsManager: ConsentsManager,
    private val brazeVendor: BrazeAnalyticsVendor
) : BrazeConsentProvider {
    override fun shouldAllowNonEssentialAttributes(): Boolean {
        return consentsManager.getVendorStatus(brazeVendor) == ConsentStatus.Allowed
    }
}
