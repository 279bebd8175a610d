/*
 * Contract for a suspending lookup of instant offer data by id, returning a Success-or-Error
 * result.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.domain.sellcartoprofessionaldealer.common.results.GetSellCarToProfessionalDealerInstantOfferResult

interface GetSellCarToProfessionalDealerInstantOfferUseCase {
    suspend operator fun invoke(instantOfferId: String): GetSellCarToProfessionalDealerInstantOfferResult
}
