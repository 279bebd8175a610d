/*
 * Fetches an ad's publication requirements from the pay-per-ad repository, behind the same kind of
 * feature-flag check as the activation lookup.
 */
package com.alberio.payperad

import com.alberio.experiments.featureFlags.DisablePayPerAdFeatureFlag
import com.alberio.payperad.model.PublicationRequirements
import com.alberio.payperad.repository.PayPerAdRepository

class GetPublicationRequirementsUseCase(
    private val payPerAdRepository: PayPerAdRepository,
    private val disablePayPerAdFeatureFlag: DisablePayPerAdFeatureFlag
) {
    suspend operator fun invoke(adId: String, transactionType: String?): PublicationRequirements? = when {
        // When the flag is enabled the result is null and the repository is skipped; otherwise the
        // nullable transaction type is passed through unchanged.
        disablePayPerAdFeatureFlag.isEnabled() -> null
        else -> payPerAdRepository.getPublicationRequirements(adId, transactionType)
    }
}
