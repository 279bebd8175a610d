/*
 * Turns a tapped category suggestion into a search. The suggestion is first mapped to a search,
 * which is then either run as a new search or applied to the current one, depending on
 * startNewSearch. Both branches share the tracking params from buildParams. buildParams needs the
 * whole suggestion list, not just the tapped entry, to report whether remote suggestions were
 * loaded. If the mapping fails, the error reaches the returned Completable and neither use case
 * runs.
 */
package com.alberio.suggested.logic

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.domain.search.suggested.SuggestedSearchToSearchMapper
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.ads.SuggesterUsageParams
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel
import com.alberio.suggested.model.containsRemoteSuggestions
import io.reactivex.rxjava3.core.Completable

class OnSuggestedCategoryClickAction(
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase,
    private val suggestedSearchToSearchMapper: SuggestedSearchToSearchMapper,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase
) {

    operator fun invoke(
        view: NavigationAwareComponent,
        selectedSuggestion: CategorySuggestionUiModel,
        allSuggestions: List<SuggestedSearchUiModel>,
        params: SuggestedSearchesParams,
        currentSearchTerm: String?
    ): Completable = if (params.startNewSearch) {
        // A new search is mapped with includeLocation = true. It receives the view for navigation.
        suggestedSearchToSearchMapper.map(selectedSuggestion.suggestion, includeLocation = true)
            .flatMapCompletable { search ->
                searchWithBuiltSearchUseCase(
                    search = search,
                    view = view,
                    searchParams = buildParams(selectedSuggestion, allSuggestions)
                )
            }
    } else {
        // Updating the current search maps with includeLocation = false. Neither the view nor the
        // current search term is passed on in this branch.
        suggestedSearchToSearchMapper.map(selectedSuggestion.suggestion, includeLocation = false)
            .flatMapCompletable { search ->
                updateCurrentSearchUseCase(
                    search,
                    searchParams = buildParams(selectedSuggestion, allSuggestions)
                )
            }
    }

    /**
     * The origin is always Suggest here, whatever the screen context, unlike the keyboard submit
     * action, which distinguishes the home screen.
     */
    private fun buildParams(
        selectedSuggestion: CategorySuggestionUiModel,
        allSuggestions: List<SuggestedSearchUiModel>
    ) = SearchResultsParams(
        SuggesterUsageParams(
            hasSeenSuggester = true,
            hasRemoteSuggestions = allSuggestions.containsRemoteSuggestions(),
            hasChosenARemoteSuggestion = !selectedSuggestion.suggestion.isLocal
        ),
        origin = SearchOrigin.Suggest
    )
}
