/*
 * Makes the given search the current one: it is stored and every listener of the current search
 * gets it together with the results params (the search results screen reloads from it). Then it is
 * saved as a recent search with its keyword; a filter change on the results replaces the last one.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.savedsearch.SaveRecentSearchUseCase
import io.reactivex.rxjava3.core.Completable

class UpdateCurrentSearchUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) {
    operator fun invoke(
        search: Search,
        searchParams: SearchResultsParams = SearchResultsParams.default
    ): Completable = currentSearchRepository.put(search, searchParams)
        .andThen(Completable.defer { saveRecentSearchUseCase(search, searchParams.origin == SearchOrigin.Filters, search.searchTextFieldValue) })
}
