/*
 * Fetches the dealers for an instant offer from the repository and turns the repository's result
 * into one of three outcomes: Error on failure, Empty when no dealer is available, and Success
 * otherwise. The fetch and this mapping both run inside the block passed to the inherited execute.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.GetSellCarToProfessionalDealerDealersResult

class GetSellCarToProfessionalDealerDealersUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerDealersUseCase {
    override suspend operator fun invoke(instantOfferId: String): GetSellCarToProfessionalDealerDealersResult {
        return execute(
            code = {
                sellCarToProfessionalDealerRepository.getDealers(instantOfferId)
                .fold(
                    onSuccess = {
                        if (it.availableDealers.isEmpty()) {
                            // An empty availableDealers list is reported as Empty rather than as a
                            // Success that carries nothing.
                            GetSellCarToProfessionalDealerDealersResult.Empty
                        } else {
                            GetSellCarToProfessionalDealerDealersResult.Success(it)
                        }
                    },
                    onFailure = { GetSellCarToProfessionalDealerDealersResult.Error(it) }
                )
            }
        )
    }
}
