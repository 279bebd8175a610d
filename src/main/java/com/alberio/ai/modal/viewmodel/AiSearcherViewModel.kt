/*
 * Backs an AI-assisted search screen by turning a typed query or a predefined suggestion into a
 * structured search, running it and navigating to results. The UI reads uiState and sends every
 * action through onEvent. Each search action sets isLoading, picks a SearchOrigin and calls
 * searchResults, which asks the AI filters use case for a Search inside viewModelScope. On success
 * submitAssistedAiSearch runs it and clears loading. On failure an error event is tracked and an
 * AiSearchError is stored until a ClearError event removes it.
 */
package com.alberio.ai.modal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ai.modal.event.AiSearchEvent
import com.alberio.ai.modal.model.AiSearchSuggestion
import com.alberio.ai.modal.uistate.AiSearchError
import com.alberio.ai.modal.uistate.AiSearchUiState
import com.alberio.ai.search.error.BadCategoryException
import com.alberio.ai.search.usecase.GetAiSearchFiltersUseCase
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.domain.search.hint.SearchBoxHintBuilder
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.searchFilters.R
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.error.ErrorEvent.ErrorViewed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class AiSearcherViewModel(
    private val aiSearchFiltersUseCase: GetAiSearchFiltersUseCase,
    private val searchUseCase: SearchWithBuiltSearchUseCase,
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchBoxHintBuilder: SearchBoxHintBuilder,
    private val resourcesRepository: StringResourcesRepository,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel() {
    /**
     * Only this class writes the state; collectors see it read-only through uiState.
     */
    private val _uiState = MutableStateFlow(AiSearchUiState())
    val uiState: StateFlow<AiSearchUiState> = _uiState

    /**
     * The repository is read blocking on first access, which happens in init, so building the
     * ViewModel waits for that read.
     */
    private val currentSearch: Search by lazy {
        currentSearchRepository.blockingGet()
    }

    /**
     * Seeds the screen from the stored search: its hint, its current text field value and three
     * unselected suggestions.
     */
    init {
        _uiState.update {
            it.copy(
                hint = searchBoxHintBuilder.buildHintFor(currentSearch, true),
                searchQuery = currentSearch.searchTextFieldValue,
                suggestions = getDefaultSuggestions()
            )
        }
    }

    private fun buildResultParams(origin: SearchOrigin) = SearchResultsParams(
        origin = origin
    )

    /**
     * The suggestions are fixed resource ids, all starting unselected; only
     * onSearchSuggestionSelected changes the flags.
     */
    private fun getDefaultSuggestions() = listOf(
        AiSearchSuggestion(R.string.ai_searcher_suggestion_option_first, false),
        AiSearchSuggestion(R.string.ai_searcher_suggestion_option_second, false),
        AiSearchSuggestion(R.string.ai_searcher_suggestion_option_third, false)
    )

    /**
     * A typed query is tagged ListingAi, which keeps it apart from predefined suggestions in
     * results and tracking.
     */
    private fun onSearchSubmit(query: String, navigationAwareComponent: NavigationAwareComponent) {
        _uiState.update { it.copy(isLoading = true) }
        searchResults(
            query,
            buildResultParams(SearchOrigin.ListingAi),
            navigationAwareComponent
        )
    }

    private fun onSearchSuggestionSelected(
        suggestionSelected: AiSearchSuggestion,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // The id is resolved once, so the text shown in the field and the query sent are the same
        // string.
        val text = resourcesRepository.get(suggestionSelected.text)
        _uiState.update { currentState ->
            val updatedSuggestions = currentState.suggestions.map {
                // Selection is exclusive: the tapped suggestion is compared with data-class
                // equality and every other entry is reset to false.
                it.copy(isSelected = it == suggestionSelected)
            }
            currentState.copy(
                isLoading = true,
                searchQuery = text,
                suggestions = updatedSuggestions
            )
        }
        searchResults(
            query = text,
            searchResultsParams = buildResultParams(SearchOrigin.ListingSearchPredefinedAi),
            navigationAwareComponent = navigationAwareComponent
        )
    }

    private fun searchResults(
        query: String,
        searchResultsParams: SearchResultsParams,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // Launching in viewModelScope cancels a pending AI request when the ViewModel is cleared.
        viewModelScope.launch {
            // Every failure is tracked as BadCategory with the origin, but the stored error's flag
            // is true only for BadCategoryException, so the UI can tell a category problem from
            // other failures.
            aiSearchFiltersUseCase.getFiltersFromTextSearch(query).fold(
                onSuccess = { search ->
                    submitAssistedAiSearch(
                        search,
                        searchResultsParams,
                        navigationAwareComponent
                    )
                },
                onFailure = {
                    trackingDispatcher.trackEvent(
                        ErrorViewed.BadCategory(
                            searchResultsParams.origin.toTracking()
                        )
                    )
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            error = AiSearchError(it is BadCategoryException)
                        )
                    }
                }
            )
        }
    }

    private suspend fun submitAssistedAiSearch(
        search: Search,
        searchResultsParams: SearchResultsParams,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // The await suspends until the Rx call completes, and the search use case handles
        // navigation through the given component.
        searchUseCase(
            search,
            navigationAwareComponent,
            searchResultsParams
        ).await()

        // Loading is cleared only after the search finishes, so the spinner covers both the AI
        // request and the search.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false
            )
        }
    }

    /**
     * This is the single entry point for UI actions. ClearError resets only the error and leaves
     * the loading flag, text and suggestion selection as they are.
     */
    fun onEvent(event: AiSearchEvent) {
        when (event) {
            is AiSearchEvent.SearchSubmit -> onSearchSubmit(event.query, event.navigationAwareComponent)
            is AiSearchEvent.SearchSuggestionSelected -> onSearchSuggestionSelected(
                event.suggestion,
                event.navigationAwareComponent
            )

            is AiSearchEvent.ClearError -> {
                _uiState.update { currentState ->
                    currentState.copy(error = null)
                }
            }
        }
    }
}
