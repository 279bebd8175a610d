/*
 * Reopens a recent search picked from the suggestions list, using the suggestion's id to find it.
 * With startNewSearch, the id goes straight to a use case that performs the search. Otherwise, the
 * stored entry is loaded from the repository and applied to the current search. Both paths tag the
 * results with the Suggest origin and carry no suggester usage data.
 */
package com.alberio.suggested.logic

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.search.SearchByRecentSearchIdUseCase
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import io.reactivex.rxjava3.core.Completable

class OnSuggestedRecentSearchClickAction(
    private val searchByRecentIdSearch: SearchByRecentSearchIdUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase
) {
    operator fun invoke(
        view: NavigationAwareComponent,
        suggestion: RecentSearchSuggestionUiModel,
        params: SuggestedSearchesParams
    ): Completable {
        return if (params.startNewSearch) {
            searchByRecentIdSearch(
                view = view,
                recentSearchId = suggestion.id,
                searchParams = SearchResultsParams(origin = SearchOrigin.Suggest)
            )
        } else {
            // The search held by the stored entry replaces the current one. If the lookup fails,
            // the error propagates and no update happens.
            recentSearchRepository.findById(searchId = suggestion.id)
                .flatMapCompletable { savedSearch ->
                    updateCurrentSearchUseCase(
                        savedSearch.search,
                        searchParams = SearchResultsParams(origin = SearchOrigin.Suggest)
                    )
                }
        }
    }
}
