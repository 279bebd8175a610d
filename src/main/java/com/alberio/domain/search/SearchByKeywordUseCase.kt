/*
 * Starts a new search for the typed keyword alone and opens its results; the built search is
 * handed back.
 */
package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Single

class SearchByKeywordUseCase(
    private val searchBuilder: SearchBuilder,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase
) {
    operator fun invoke(
        searchText: String,
        view: NavigationAwareComponent,
        searchParams: SearchResultsParams
    ): Single<Search> = searchBuilder.buildSearchWithFilters(listOf(TextSearchValue("palabras", searchText)))
        .flatMap { search -> searchWithBuiltSearchUseCase(search, view, searchParams).toSingleDefault(search) }
}
