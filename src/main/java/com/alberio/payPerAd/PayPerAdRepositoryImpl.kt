/*
 * Gets pay-per-ad requirements for an ad by calling PublicationRequirementsService, then converts
 * each response into a domain model with the mapper extension functions. Both methods suspend, so
 * they must be called from a coroutine. No failure from the service call is caught here, so it
 * reaches the caller unchanged.
 */
package com.alberio.payPerAd

import com.alberio.payPerAd.mapper.toActivationRequirements
import com.alberio.payPerAd.mapper.toPublicationRequirements
import com.alberio.payPerAd.service.PublicationRequirementsService
import com.alberio.payperad.model.ActivationRequirements
import com.alberio.payperad.model.PublicationRequirements
import com.alberio.payperad.repository.PayPerAdRepository

internal class PayPerAdRepositoryImpl(
    private val publicationRequirementsService: PublicationRequirementsService
) : PayPerAdRepository {

    override suspend fun getActivationRequirements(adId: String): ActivationRequirements? {
        val activationRequirementsResponse = publicationRequirementsService.getActivationRequirements(adId)
        return activationRequirementsResponse.toActivationRequirements()
    }

    /**
     * A null transactionType is passed to the service unchanged.
     */
    override suspend fun getPublicationRequirements(
        adId: String,
        transactionType: String?
    ): PublicationRequirements? {
        val publicationRequirementsResponse = publicationRequirementsService.getPublicationRequirements(adId, transactionType)
        return publicationRequirementsResponse.toPublicationRequirements()
    }
}
