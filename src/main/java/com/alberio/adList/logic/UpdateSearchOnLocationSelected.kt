/*
 * Passes a chosen location and the current search parameters to the search-location use case, and
 * returns its Completable unchanged for the caller to subscribe.
 */
package com.alberio.adList.logic

import com.alberio.domain.search.UpdateSearchLocationUseCase
import com.alberio.navigation.ads.SearchResultsParams

import io.reactivex.rxjava3.core.Completable

class UpdateSearchOnLocationSelected(
    private val updateSearchLocationUseCase: UpdateSearchLocationUseCase
) {
    operator fun invoke(
        newLocation: String,
        searchResultsParams: SearchResultsParams
    ): Completable = updateSearchLocationUseCase.invoke(
        newLocation,
        searchResultsParams
    )
}
