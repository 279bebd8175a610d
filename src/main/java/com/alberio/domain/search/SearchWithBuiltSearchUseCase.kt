/*
 * Runs a search that is already built: it becomes the current search, then the search results
 * screen is opened from the given component.
 */
package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.Search
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class SearchWithBuiltSearchUseCase(
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val searchResultsNavigator: SearchResultsNavigator
) {
    operator fun invoke(
        search: Search,
        view: NavigationAwareComponent,
        searchParams: SearchResultsParams
    ): Completable = updateCurrentSearchUseCase(search, searchParams)
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(Completable.fromAction { searchResultsNavigator.navigateToSearchResults(view, searchParams) })
}
