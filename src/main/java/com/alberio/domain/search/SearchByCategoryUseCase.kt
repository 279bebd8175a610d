package com.alberio.domain.search

import com.alberio.category.entities.AdCategory
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.currentSearch.SearchBuilder
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

/** Makes a search for the chosen category the current search and opens its results. */
class SearchByCategoryUseCase(
    private val searchBuilder: SearchBuilder,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val searchResultsNavigator: SearchResultsNavigator
) {
    operator fun invoke(
        category: AdCategory,
        view: NavigationAwareComponent,
        searchParams: SearchResultsParams
    ): Completable = searchBuilder.buildSearchWithCategory(category.id)
        .flatMapCompletable { search -> updateCurrentSearchUseCase(search, searchParams) }
        .andThen(completableNavigation { searchResultsNavigator.navigateToSearchResults(view, searchParams) })
}
