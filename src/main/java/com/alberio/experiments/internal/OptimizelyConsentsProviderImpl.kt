/*
 * Answers the Optimizely consent check from the consent status of the Optimizely vendor.
 */
package com.alberio.experiments.internal

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.alberio.core.consents.ConsentStatusProvider
import com.alberio.core.consents.MAConsentVendor

class OptimizelyConsentsProviderImpl(private val consentStatusProvider: ConsentStatusProvider) :
    OptimizelyConsentsProvider {

    /**
     * The returned lambda re-reads the status on each call, so later consent changes are seen; any
     * status other than Allowed gives false.
     */
    override fun get(): () -> Boolean = {
        consentStatusProvider.getVendorStatus(MAConsentVendor.Optimizely) == ConsentStatus.Allowed
    }
}
