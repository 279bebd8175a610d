/*
 * Loads car data for an ad from the repository inside the base execute block and maps the outcome
 * onto the sealed car-data result.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarDataResult

class GetSellCarToProfessionalDealerCarDataUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerCarDataUseCase {

    override suspend operator fun invoke(adId: String): GetSellCarToProfessionalDealerCarDataResult {
        return execute {
            // No check on adId happens here, so an empty id goes straight to the repository.
            sellCarToProfessionalDealerRepository.getCarData(
                adId
            ).fold(
                {
                    GetSellCarToProfessionalDealerCarDataResult.Success(it)
                },
                {
                    // In the second fold branch, the failure value is kept inside Error rather
                    // than dropped.
                    GetSellCarToProfessionalDealerCarDataResult.Error(it)
                }
            )
        }
    }
}
