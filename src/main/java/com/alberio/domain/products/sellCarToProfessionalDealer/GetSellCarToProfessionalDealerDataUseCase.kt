/*
 * Contract for getting an ad's dealer data, wrapped as a success or error result.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

interface GetSellCarToProfessionalDealerDataUseCase {
    suspend operator fun invoke(adId: String): GetSellCarToProfessionalDealerDataResult
}
