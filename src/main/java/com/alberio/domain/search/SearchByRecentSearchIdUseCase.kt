package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.savedsearch.datasource.LocalRecentSearchDataSource
import io.reactivex.rxjava3.core.Completable

/** Repeats a recent search kept on the device: it becomes the current search and its results open. */
class SearchByRecentSearchIdUseCase(
    private val localRecentSearchDataSource: LocalRecentSearchDataSource,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase
) {
    operator fun invoke(
        view: NavigationAwareComponent,
        recentSearchId: String,
        searchParams: SearchResultsParams
    ): Completable = localRecentSearchDataSource.findById(recentSearchId)
        .flatMapCompletable { recentSearch -> searchWithBuiltSearchUseCase(recentSearch.search, view, searchParams) }
}
