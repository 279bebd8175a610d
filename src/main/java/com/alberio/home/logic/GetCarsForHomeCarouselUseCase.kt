/*
 * Builds the professional-car search and then fetches a single listing request for it, returning
 * only the ads. The search has to be resolved first because it is the input to the list call.
 */
package com.alberio.home.logic

import com.alberio.ad.Ad
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.logic.GetAdListUseCase

import kotlinx.coroutines.rx3.await

class GetCarsForHomeCarouselUseCase(
    private val getAdListUseCase: GetAdListUseCase,
    private val getSearchForProfessionalCarsUseCase: GetSearchForProfessionalCarsUseCase,
) {
    suspend operator fun invoke(): List<Ad> {
        val search: Search = getSearchForProfessionalCarsUseCase()
        // The search is passed with the fixed arguments 1, null and 30. Any error from the Single
        // is rethrown by await to the caller of invoke.
        return getAdListUseCase
            .execute(
                search,
                1,
                null,
                30,
            )
            .await()
            .ads
    }
}
