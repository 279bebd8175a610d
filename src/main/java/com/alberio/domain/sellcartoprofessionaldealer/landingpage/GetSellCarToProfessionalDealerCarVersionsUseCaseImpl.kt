/*
 * Fetches the car versions for an ad through the repository, within the base execute block, and
 * converts the outcome to the sealed versions result.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarVersionsResult

class GetSellCarToProfessionalDealerCarVersionsUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerCarVersionsUseCase {

    override suspend operator fun invoke(adId: String): GetSellCarToProfessionalDealerCarVersionsResult {
        return execute {
            sellCarToProfessionalDealerRepository.getCarVersions(adId).fold(
                {
                    // The first fold branch's value becomes Success unchanged, with no filtering
                    // or sorting.
                    GetSellCarToProfessionalDealerCarVersionsResult.Success(it)
                },
                {
                    // The second branch's value becomes Error, keeping the cause.
                    GetSellCarToProfessionalDealerCarVersionsResult.Error(it)
                }
            )
        }
    }
}
