/*
 * Contract for loading landing-page data for an ad; the caller supplies the alreadyPublished and
 * isAccurate flags with each call.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.SellCarToProfessionalDealerLandingPageResult

interface GetSellCarToProfessionalDealerLandingPageDataUseCase {
    suspend operator fun invoke(
        adId: String,
        alreadyPublished: Boolean,
        isAccurate: Boolean
    ): SellCarToProfessionalDealerLandingPageResult
}
