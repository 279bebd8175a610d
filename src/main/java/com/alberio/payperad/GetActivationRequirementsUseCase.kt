/*
 * Fetches an ad's activation requirements from the pay-per-ad repository, unless a feature flag
 * switches the lookup off.
 */
package com.alberio.payperad

import com.alberio.experiments.featureFlags.DisablePayPerAdFeatureFlag
import com.alberio.payperad.model.ActivationRequirements
import com.alberio.payperad.repository.PayPerAdRepository

class GetActivationRequirementsUseCase(
    private val payPerAdRepository: PayPerAdRepository,
    private val disablePayPerAdFeatureFlag: DisablePayPerAdFeatureFlag,
) {
    suspend operator fun invoke(adId: String): ActivationRequirements? = when {
        // An enabled flag short-circuits to null, so the repository is not called at all.
        disablePayPerAdFeatureFlag.isEnabled() -> null
        else -> payPerAdRepository.getActivationRequirements(adId = adId)
    }
}
