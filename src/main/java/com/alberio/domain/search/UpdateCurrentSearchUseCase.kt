/*
 * Makes the given search the current one: it is stored and every listener of the current search
 * gets it together with the results params (the search results screen reloads from it).
 */
package com.alberio.domain.search

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

class UpdateCurrentSearchUseCase(
    private val currentSearchRepository: CurrentSearchRepository
) {
    operator fun invoke(
        search: Search,
        searchParams: SearchResultsParams = SearchResultsParams.default
    ): Completable = currentSearchRepository.put(search, searchParams)
}
