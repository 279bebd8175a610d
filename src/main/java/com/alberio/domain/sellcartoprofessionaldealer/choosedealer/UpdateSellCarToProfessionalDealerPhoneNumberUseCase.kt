/*
 * Contract for updating the phone number tied to an instant offer, given the ad id and an
 * isLegacyId flag.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer

import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.UpdateSellCarToProfessionalDealerCarDataResult

interface UpdateSellCarToProfessionalDealerPhoneNumberUseCase {
    suspend operator fun invoke(
        adId: String,
        phone: String,
        instantOfferId: String,
        isLegacyId: Boolean
    ): UpdateSellCarToProfessionalDealerCarDataResult
}
