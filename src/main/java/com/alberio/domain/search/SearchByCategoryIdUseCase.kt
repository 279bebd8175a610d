package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Single

/** Starts a new search in one category, with that category's default order, and opens its results. */
class SearchByCategoryIdUseCase(
    private val searchBuilder: SearchBuilder,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase
) {
    operator fun invoke(
        categoryId: String,
        view: NavigationAwareComponent,
        searchParams: SearchResultsParams
    ): Single<Search> = searchBuilder.buildSearchWithCategory(categoryId)
        .flatMap { search -> searchWithBuiltSearchUseCase(search, view, searchParams).toSingleDefault(search) }
}
