/*
 * Contract for fetching, inside a coroutine, the dealers available for the instant offer with the
 * given id.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer

import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.GetSellCarToProfessionalDealerDealersResult

interface GetSellCarToProfessionalDealerDealersUseCase {
    suspend operator fun invoke(instantOfferId: String): GetSellCarToProfessionalDealerDealersResult
}
