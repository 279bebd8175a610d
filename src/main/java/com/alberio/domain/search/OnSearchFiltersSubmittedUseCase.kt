package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Completable

/**
 * The filters form was sent: its values become the current search. The results screen opens only
 * when the form was not started from it (SEARCH_RESULTS); with FINISH the form just closes.
 */
class OnSearchFiltersSubmittedUseCase(
    private val formToSearchMapper: FormToSearchMapper,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val searchResultsNavigator: SearchResultsNavigator
) {
    operator fun invoke(
        form: Form,
        navigationParams: AfterSearchNavigationParams,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = formToSearchMapper.map(form)
        .flatMapCompletable { search -> updateCurrentSearchUseCase(search, SearchResultsParams.fromFilters) }
        .andThen(
            when (navigationParams) {
                AfterSearchNavigationParams.FINISH -> completableNavigation { navigationAwareComponent.provideActivity().finish() }
                AfterSearchNavigationParams.SEARCH_RESULTS -> completableNavigation {
                    searchResultsNavigator.navigateToSearchResults(navigationAwareComponent, SearchResultsParams.fromFilters)
                }
            }
        )
}
