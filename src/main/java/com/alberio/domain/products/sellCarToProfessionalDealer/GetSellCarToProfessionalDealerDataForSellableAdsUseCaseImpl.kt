/*
 * Wraps the plain dealer-data use case with an eligibility check. Only non-professional sellers
 * whose category tree includes the cars category reach the lookup. Any lookup error becomes null,
 * so callers see either data or nothing.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

import com.alberio.category.data.KnownCategories
import com.alberio.core.usecase.UseCase

internal class GetSellCarToProfessionalDealerDataForSellableAdsUseCaseImpl(
    private val getSellCarToProfessionalDealerDataUseCase: GetSellCarToProfessionalDealerDataUseCase,
) : UseCase(), GetSellCarToProfessionalDealerDataForSellableAdsUseCase {

    override suspend fun invoke(
        adId: String,
        isProfessional: Boolean,
        categoryTree: List<String>,
    ): SellCarToProfessionalDealerData? = execute {
            // Returning early here means the inner use case is never called. For example,
            // isProfessional = true yields null straight away, whatever the category tree holds.
            if (!isSellableToProfessionalDealer(isProfessional, categoryTree)) {
                return@execute null
            }
            when (val result = getSellCarToProfessionalDealerDataUseCase(adId)) {
                is GetSellCarToProfessionalDealerDataResult.Success -> result.data
                is GetSellCarToProfessionalDealerDataResult.Error -> null
            }
        }

    private fun isSellableToProfessionalDealer(isProfessional: Boolean, categoryTree: List<String>) =
        !isProfessional && categoryTree.contains(KnownCategories.CARS.id)
}
