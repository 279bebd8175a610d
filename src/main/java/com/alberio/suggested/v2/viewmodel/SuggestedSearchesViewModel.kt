/*
 * View model of the suggested searches screen (the Compose version of SuggestedSearchesPresenter):
 * it loads the suggestions for the typed text, keeps the saved searches to mark recents as saved,
 * runs the item actions (category, recent search, remove, save / delete saved search) and the
 * keyboard search, and sends one-shot events (finish, saved confirmation, pick-one message).
 */
package com.alberio.suggested.v2.viewmodel

import androidx.lifecycle.ViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.search.hint.SearchBoxHintBuilder
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.savedSearch.exceptions.DeletingSearchesError
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.ListenSavedSearchesChangesUseCase
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator
import com.alberio.suggested.filtersApplied
import com.alberio.suggested.logic.GetSuggestedSearchesUseCase
import com.alberio.suggested.logic.MoreThanOneSuggestionPresentException
import com.alberio.suggested.logic.OnSearchSubmitKeyboardAction
import com.alberio.suggested.logic.OnSuggestedCategoryClickAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchClickAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchDeleteSavedSearchAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchRemoveAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchSaveSearchAction
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.ui.SuggestedCategoryItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchSaveItemClick
import com.alberio.suggested.ui.SuggestedSearchItemEvent
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.v2.event.SuggestedSearchesUiEvent
import com.alberio.suggested.v2.state.CurrentSearchUiState
import com.alberio.suggested.v2.state.SuggestedSearchesUiState
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.SaveSearchButtonClick
import com.alberio.tracking.events.suggestedsearches.SearchByTextInSuggestedSearches
import com.alberio.tracking.events.suggestedsearches.SuggestedRecentSearchClick
import com.alberio.tracking.events.suggestedsearches.SuggestedSearchClick
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

@Suppress("LongParameterList")
class SuggestedSearchesViewModel(
    private val suggestedSearchesParams: SuggestedSearchesParams,
    private val navigationAwareComponent: NavigationAwareComponent,
    private val getSuggestedSearchesUseCase: GetSuggestedSearchesUseCase,
    private val onSuggestedCategoryClickAction: OnSuggestedCategoryClickAction,
    private val onSuggestedRecentSearchClickAction: OnSuggestedRecentSearchClickAction,
    private val onSuggestedRecentSearchRemoveAction: OnSuggestedRecentSearchRemoveAction,
    private val onSearchSubmitKeyboardAction: OnSearchSubmitKeyboardAction,
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchBoxHintBuilder: SearchBoxHintBuilder,
    private val trackingDispatcher: TrackingDispatcher,
    private val saveCurrentSearchAction: OnSuggestedRecentSearchSaveSearchAction,
    private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
    private val navigator: Navigator,
    private val deleteSavedSearchAction: OnSuggestedRecentSearchDeleteSavedSearchAction,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val listenSavedSearchesChangesUseCase: ListenSavedSearchesChangesUseCase,
) : ViewModel(), SuggestedSearchItemEventHandler {

    private val disposables = CompositeDisposable()

    private val _state = MutableStateFlow(SuggestedSearchesUiState())
    val state: StateFlow<SuggestedSearchesUiState> = _state

    private val _event = MutableSharedFlow<SuggestedSearchesUiEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val event: SharedFlow<SuggestedSearchesUiEvent> = _event

    init {
        getSavedSearches()
        listenSavedSearchesChanges()
        val currentSearch = currentSearchRepository.blockingGet()
        val hint = searchBoxHintBuilder.buildHintFor(currentSearch, suggestedSearchesParams.showCurrentCategorySuggestion)
        _state.update {
            it.copy(
                currentSearch = CurrentSearchUiState(
                    query = if (suggestedSearchesParams.showCurrentSearchText) currentSearch.searchTextFieldValue else null,
                    hint = hint,
                    title = hint
                )
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun Disposable.keep() {
        disposables.add(this)
    }

    private fun sendEvent(event: SuggestedSearchesUiEvent) {
        _event.tryEmit(event)
    }

    private fun setLoading(isLoading: Boolean) = _state.update { it.copy(isLoading = isLoading) }

    private fun showError(throwable: Throwable) = _state.update { it.copy(error = throwable) }

    private fun getSavedSearches() {
        getSavedSearchesUseCase.execute()
            .applySchedulers()
            .subscribeBy(
                onError = { Timber.wtf(it) },
                onSuccess = { savedSearches -> _state.update { it.copy(savedSearchList = savedSearches) } }
            ).keep()
    }

    private fun listenSavedSearchesChanges() {
        listenSavedSearchesChangesUseCase()
            .applySchedulers()
            .subscribeBy(
                onNext = {
                    getSavedSearches()
                    _state.value.currentSearchTerm?.let { onSearchValueChanged(it) }
                },
                onError = { Timber.wtf(it) }
            ).keep()
    }

    override fun handleSuggestedSearchItemEvent(suggestedSearchItemEvent: SuggestedSearchItemEvent) {
        return when (suggestedSearchItemEvent) {
            is SuggestedCategoryItemClick -> onSuggestedCategoryClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchItemClick -> onSuggestedRecentSearchClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchRemoveItemClick -> onSuggestedRecentSearchRemoveClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchSaveItemClick -> handleSaveItemClick(suggestedSearchItemEvent.suggestion)
        }
    }

    private fun handleSaveItemClick(suggestion: RecentSearchSuggestionUiModel) {
        when (suggestion.isSaved) {
            true -> deleteSavedSearch(suggestion)
            false -> saveSearch(suggestion)
        }
    }

    private fun onSuggestedCategoryClick(suggestion: CategorySuggestionUiModel) {
        trackingDispatcher.trackEvent(SuggestedSearchClick(suggestedSearchesParams.trackingScreenContext))
        onSuggestedCategoryClickAction(
            navigationAwareComponent,
            suggestion,
            _state.value.suggestions,
            suggestedSearchesParams,
            _state.value.currentSearchTerm
        )
            .applySchedulers()
            .subscribeByLoggingErrors { sendEvent(SuggestedSearchesUiEvent.Finish) }
            .keep()
    }

    private fun onSuggestedRecentSearchClick(suggestion: RecentSearchSuggestionUiModel) {
        trackingDispatcher.trackEvent(SuggestedRecentSearchClick(suggestedSearchesParams.trackingScreenContext))
        onSuggestedRecentSearchClickAction(navigationAwareComponent, suggestion, suggestedSearchesParams)
            .applySchedulers()
            .subscribeByLoggingErrors { sendEvent(SuggestedSearchesUiEvent.Finish) }
            .keep()
    }

    private fun onSuggestedRecentSearchRemoveClick(suggestion: RecentSearchSuggestionUiModel) {
        onSuggestedRecentSearchRemoveAction(suggestion, _state.value.suggestions)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onSuccess = { suggestions -> _state.update { it.copy(suggestions = suggestions) } },
                onError = { showError(it) }
            ).keep()
    }

    private fun saveSearch(suggestion: RecentSearchSuggestionUiModel) {
        trackingDispatcher.trackEvent(SaveSearchButtonClick(getOrigin().toTracking()))
        saveRecentSearch(suggestion.id, suggestion.search)
    }

    private fun saveRecentSearch(recentSearchId: String, search: Search) {
        saveCurrentSearchAction(recentSearchId, getOrigin())
            .applySchedulers()
            .doOnSubscribe { setLoading(true) }
            .doAfterTerminate { setLoading(false) }
            .subscribeBy(
                onSuccess = { sendEvent(SuggestedSearchesUiEvent.ShowSearchSavedSuccessfully(getFiltersApplied(search))) },
                onError = {
                    if (it is SaveSearchException.UserNotLoggedException) {
                        navigator.navigateToLoginLauncher(navigationAwareComponent, AfterLoginResult.SaveRecentSearch(recentSearchId))
                    } else {
                        showError(it)
                    }
                }
            ).keep()
    }

    private fun getFiltersApplied(search: Search): List<String> =
        searchFilterNaturalLanguageDecorator.filtersApplied(search)

    fun onSearchSubmitKeyboard(searchText: String) {
        trackingDispatcher.trackEvent(SearchByTextInSuggestedSearches(suggestedSearchesParams.trackingScreenContext))
        onSearchSubmitKeyboardAction(navigationAwareComponent, searchText, suggestedSearchesParams, _state.value.suggestions)
            .applySchedulers()
            .subscribeBy(
                onComplete = { sendEvent(SuggestedSearchesUiEvent.Finish) },
                onError = {
                    if (it is MoreThanOneSuggestionPresentException) {
                        sendEvent(SuggestedSearchesUiEvent.ShowChooseSuggestionMessage)
                    } else {
                        Timber.wtf(it)
                    }
                }
            ).keep()
    }

    /**
     * The typed text goes into the state first (the search field shows it), then the suggestions
     * for the trimmed text replace the list.
     */
    fun onSearchValueChanged(searchText: String) {
        _state.update {
            it.copy(currentSearchTerm = searchText, currentSearch = it.currentSearch.copy(query = searchText))
        }
        getSuggestedSearchesUseCase(searchText.trim(), suggestedSearchesParams.showCurrentCategorySuggestion)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeByLoggingErrors { suggestions -> _state.update { it.copy(suggestions = suggestions) } }
            .keep()
    }

    fun saveRecentSearchById(recentSearchId: String) {
        _state.value.suggestions.filterIsInstance<RecentSearchSuggestionUiModel>()
            .firstOrNull { it.id == recentSearchId }?.let { recentSearch ->
                saveRecentSearch(recentSearch.id, recentSearch.search)
            }
    }

    private fun getOrigin() =
        if (suggestedSearchesParams.trackingScreenContext == TrackingScreenContext.HOME) {
            SearchOrigin.HomeSuggest
        } else {
            SearchOrigin.Suggest
        }

    private fun deleteSavedSearch(suggestion: RecentSearchSuggestionUiModel) {
        deleteSavedSearchAction(_state.value.savedSearchList.filter { it.id == suggestion.savedSearchId }, getOrigin())
            .applySchedulers()
            .doOnSubscribe { setLoading(true) }
            .doOnError { Timber.e(DeletingSearchesError(it)) }
            .subscribeBy(
                onError = {
                    setLoading(false)
                    showError(it)
                },
                onComplete = { setLoading(false) }
            ).keep()
    }
}
