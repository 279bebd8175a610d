/*
 * Builds a phone-update request from the caller's arguments and sends it to the repository for the
 * given instant offer. The outcome comes back as a plain Success or as an Error that wraps the
 * throwable. Only the repository call runs inside execute, because the request is built before it.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.requests.C2BUpdatePhoneNumberRequest
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.UpdateSellCarToProfessionalDealerCarDataResult

class UpdateSellCarToProfessionalDealerPhoneNumberUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), UpdateSellCarToProfessionalDealerPhoneNumberUseCase {
    override suspend fun invoke(
        adId: String,
        phone: String,
        instantOfferId: String,
        isLegacyId: Boolean
    ): UpdateSellCarToProfessionalDealerCarDataResult {
        // isLegacyId is passed through unchanged as the request's isLegacyId flag. instantOfferId is
        // kept out of the request and goes to the repository as a separate argument.
        val request = C2BUpdatePhoneNumberRequest(
            phone = phone,
            isLegacyId = isLegacyId,
            adId = adId
        )
        return execute(
            code = {
                sellCarToProfessionalDealerRepository.updatePhoneNumber(instantOfferId, request)
                .fold(
                    onSuccess = { UpdateSellCarToProfessionalDealerCarDataResult.Success },
                    onFailure = { UpdateSellCarToProfessionalDealerCarDataResult.Error(it) }
                )
            }
        )
    }
}
