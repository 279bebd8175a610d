/*
 * Contract for listing the available car versions for an ad, given its adId.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarVersionsResult

interface GetSellCarToProfessionalDealerCarVersionsUseCase {
    suspend operator fun invoke(adId: String): GetSellCarToProfessionalDealerCarVersionsResult
}
