/*
 * Declares suspending lookups of an ad's activation and publication requirements. Either call may
 * return null, so callers must handle a missing result.
 */
package com.alberio.payperad.repository

import com.alberio.payperad.model.ActivationRequirements
import com.alberio.payperad.model.PublicationRequirements

interface PayPerAdRepository {
    suspend fun getActivationRequirements(adId: String): ActivationRequirements?
    suspend fun getPublicationRequirements(adId: String, transactionType: String?): PublicationRequirements?
}
