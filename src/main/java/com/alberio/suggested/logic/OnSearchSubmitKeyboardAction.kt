/*
 * Turns the keyboard submit on the suggestions screen into a search using the typed text. The
 * startNewSearch flag in the params chooses between two paths: launching a fresh keyword search or
 * updating the text of the current search. Both paths receive the same SearchResultsParams, built
 * from the suggestion list and the screen context. The result is a Completable, so nothing runs
 * until it is subscribed.
 */
package com.alberio.suggested.logic

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.domain.search.SearchByKeywordUseCase
import com.alberio.domain.search.UpdateSearchTextUseCase
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.ads.SuggesterUsageParams
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.suggested.model.SuggestedSearchUiModel
import com.alberio.suggested.model.containsRemoteSuggestions
import io.reactivex.rxjava3.core.Completable

class OnSearchSubmitKeyboardAction(
    private val updateSearchTextUseCase: UpdateSearchTextUseCase,
    private val searchByKeywordUseCase: SearchByKeywordUseCase
) {
    operator fun invoke(
        view: NavigationAwareComponent,
        searchText: String,
        params: SuggestedSearchesParams,
        suggestedSearches: List<SuggestedSearchUiModel>
    ): Completable = searchByKeyword(view, searchText, params, suggestedSearches)

    private fun searchByKeyword(
        view: NavigationAwareComponent,
        searchText: String,
        params: SuggestedSearchesParams,
        suggestedSearches: List<SuggestedSearchUiModel>
    ): Completable =
        if (params.startNewSearch) {
            searchByKeywordUseCase(
                searchText = searchText,
                view = view,
                searchParams = buildSearchParams(suggestedSearches, params)
            ).ignoreElement()
        } else {
            updateSearchTextUseCase(
                searchText = searchText,
                searchParams = buildSearchParams(suggestedSearches, params)
            )
        }

    /**
     * hasChosenARemoteSuggestion is fixed to false here. hasRemoteSuggestions is true only
     * when the list holds remote suggestions, so an empty list yields false.
     */
    private fun buildSearchParams(
        suggestedSearches: List<SuggestedSearchUiModel>,
        params: SuggestedSearchesParams
    ) = SearchResultsParams(
        SuggesterUsageParams(
            hasSeenSuggester = true,
            hasRemoteSuggestions = suggestedSearches.containsRemoteSuggestions(),
            hasChosenARemoteSuggestion = false
        ),
        origin = when (params.trackingScreenContext) {
            // Only the HOME screen context yields HomeSuggest; every other context falls back to
            // Suggest.
            TrackingScreenContext.HOME -> SearchOrigin.HomeSuggest
            else -> SearchOrigin.Suggest
        }
    )
}
