/*
 * Contract for building form data from an ad id, where the instant offer and dealer ids may be
 * null.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.domain.sellcartoprofessionaldealer.common.results.BuildSellCarToProfessionalDealerFormDataResult

interface BuildSellCarToProfessionalDealerFormDataUseCase {
    suspend operator fun invoke(adId: String, instantOfferId: String?, dealerId: String?): BuildSellCarToProfessionalDealerFormDataResult
}
