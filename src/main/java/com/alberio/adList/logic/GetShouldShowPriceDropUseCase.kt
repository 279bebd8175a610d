/*
 * Decides whether the price drop feature applies to the current search. The feature flag must be
 * enabled and the search must qualify; cars and vans qualify only when the search is restricted to
 * private sellers.
 */
package com.alberio.adList.logic

import com.alberio.category.data.KnownCategories
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.search.fields.SearchSellerType
import com.alberio.experiments.featureFlags.PriceDropFeatureFlag

class GetShouldShowPriceDropUseCase(
    private val priceDropFeatureFlag: PriceDropFeatureFlag,
    private val currentSearchRepository: CurrentSearchRepository
) {
    operator fun invoke(): Boolean {
        // blockingGet waits on the calling thread for the stored search, so invoke returns
        // synchronously.
        val search = currentSearchRepository.get().blockingGet()
        return priceDropFeatureFlag.isEnabled() && isValidForPriceDrop(currentSearch = search)
    }

    private fun isValidForPriceDrop(currentSearch: Search): Boolean {
        val categoryId: String? = currentSearch.categoryId
        // A null seller type counts as not private.
        val isPrivate =
            currentSearch.sellerType?.fieldValue == SearchSellerType.PRIVATE.value

        // Cars and vans only qualify when the search is restricted to private sellers.
        return categoryId != KnownCategories.CARS.id && categoryId != KnownCategories.VANS.id || isPrivate
    }
}
