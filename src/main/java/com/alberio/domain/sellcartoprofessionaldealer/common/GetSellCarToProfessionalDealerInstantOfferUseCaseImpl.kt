/*
 * Fetches instant offer data by id from the repository and turns the repository's outcome into the
 * domain's sealed result. The call runs inside the execute block inherited from UseCase, and
 * invoke returns whatever execute gives back.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.common.results.GetSellCarToProfessionalDealerInstantOfferResult

class GetSellCarToProfessionalDealerInstantOfferUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerInstantOfferUseCase {
    override suspend fun invoke(instantOfferId: String): GetSellCarToProfessionalDealerInstantOfferResult {
        return execute {
            sellCarToProfessionalDealerRepository
                .getInstantOfferData(instantOfferId).fold(
                    onSuccess = {
                        GetSellCarToProfessionalDealerInstantOfferResult.Success(it)
                    },
                    onFailure = {
                        GetSellCarToProfessionalDealerInstantOfferResult.Error(it)
                    }
                )
        }
    }
}
