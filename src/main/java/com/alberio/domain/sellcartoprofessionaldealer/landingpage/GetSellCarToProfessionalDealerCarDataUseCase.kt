/*
 * Contract for loading car data for an ad, identified only by its adId string.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarDataResult

interface GetSellCarToProfessionalDealerCarDataUseCase {
    suspend operator fun invoke(adId: String): GetSellCarToProfessionalDealerCarDataResult
}
