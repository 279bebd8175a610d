package com.alberio.core.consents

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/** Answers the user's consent for the app's vendors from the consents manager. */
class ConsentStatusProvider(private val consentsManager: ConsentsManager) {

    fun getVendorStatus(vendor: MAConsentVendor): ConsentStatus = consentsManager.getVendorStatus(vendor)

    /** Only an explicit Allowed counts; Denied and Unknown do not. */
    fun isAllowed(vendor: MAConsentVendor): Boolean = getVendorStatus(vendor) == ConsentStatus.Allowed

    /** True when the Braze consent changed since the last time this was asked. */
    fun hasBrazeConsentsChanged(): Boolean =
        consentsManager.getChangedConsent(MAConsentVendor.Braze) != ConsentStatus.Unknown
}
