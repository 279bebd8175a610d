/*
 * Drives the suggested-searches screen: each change to the search text fetches suggestions for the
 * trimmed text, caches them and pushes them to the view, and each tap on a suggestion is routed to
 * its own action object, whose Rx result finishes the screen, updates the list or shows an error.
 * Several fields hold state shared across these callbacks: the last typed term, the last
 * suggestion list, the saved-search list and a lazily read current search. onAttach must run
 * first, because it loads saved searches and starts listening for changes to them. A change
 * reloads the saved searches and replays the last term, so the saved markers in the list stay
 * current.
 */
package com.alberio.suggested

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.base.BasePresenter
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
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator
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
import com.alberio.suggested.model.SuggestedSearchListUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel
import com.alberio.suggested.ui.SuggestedCategoryItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchSaveItemClick
import com.alberio.suggested.ui.SuggestedSearchItemEvent
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.ui.SuggestedSearchesUi
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.SaveSearchButtonClick
import com.alberio.tracking.events.suggestedsearches.SearchByTextInSuggestedSearches
import com.alberio.tracking.events.suggestedsearches.SuggestedRecentSearchClick
import com.alberio.tracking.events.suggestedsearches.SuggestedSearchClick
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

/**
 * Acts as both the presenter for SuggestedSearchesUi and the handler the list items report their
 * clicks to, so item events arrive through handleSuggestedSearchItemEvent rather than through
 * public methods.
 */
class SuggestedSearchesPresenter constructor(
    private val params: SuggestedSearchesParams,
    private val getSuggestedSearchesUseCase: GetSuggestedSearchesUseCase,
    private val onSuggestedCategoryClickAction: OnSuggestedCategoryClickAction,
    private val onSuggestedRecentSearchClickAction: OnSuggestedRecentSearchClickAction,
    private val onSuggestedRecentSearchRemoveAction: OnSuggestedRecentSearchRemoveAction,
    private val onSearchSubmitKeyboardAction: OnSearchSubmitKeyboardAction,
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchBoxHintBuilder: SearchBoxHintBuilder,
    private val trackingDispatcher: TrackingDispatcher,
    private val onSuggestedRecentSearchSaveSearchAction: OnSuggestedRecentSearchSaveSearchAction,
    private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
    private val navigator: Navigator,
    private val onSuggestedRecentSearchDeleteSavedSearchAction: OnSuggestedRecentSearchDeleteSavedSearchAction,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val listenSavedSearchesChangesUseCase: ListenSavedSearchesChangesUseCase
) : BasePresenter<SuggestedSearchesUi>(), SuggestedSearchItemEventHandler {

    /**
     * Holds the raw, untrimmed text from the last onSearchValueChanged call. It is null until the
     * user types, and while it is null a saved-search change refreshes no suggestions.
     */
    private var currentSearchTerm: String? = null
    /**
     * Holds the last list from a successful fetch or removal and is empty before the first one. It
     * is passed to the category and keyboard actions and searched by saveRecentSearchById.
     */
    private var suggestedSearches: List<SuggestedSearchUiModel> = listOf()
    /**
     * Read with a blocking call on first access, which normally happens in onAttach. The value is
     * then kept for the presenter's lifetime, so later repository changes are not seen here.
     */
    private val currentSearch: Search by lazy { currentSearchRepository.blockingGet() }
    /**
     * Filled only by a successful getSavedSearches. Until then deleteSavedSearch filters an empty
     * list and hands the action no matches.
     */
    private var savedSearchList: List<SavedSearch> = listOf()

    /**
     * A failed load is only logged and leaves the previous list in place.
     */
    private fun getSavedSearches() {
        disposeOnDestroy(
            getSavedSearchesUseCase
                .execute()
                .applySchedulers()
                .subscribeBy(
                    onError = { Timber.wtf(it) },
                    onSuccess = { savedSearchList = it }
                )
        )
    }

    /**
     * Every emission counts as a change to saved searches. The reload and the replay are both
     * started here without one waiting for the other.
     */
    private fun listenSavedSearchesChanges() {
        disposeOnDestroy(
            listenSavedSearchesChangesUseCase()
                .applySchedulers()
                .subscribeBy(
                    onNext = {
                        getSavedSearches()
                        // Re-run the last query so the suggestions reflect the new saved state
                        currentSearchTerm?.let {
                            onSearchValueChanged(it)
                        }
                    },
                    onError = { Timber.wtf(it) }
                )
        )
    }

    /**
     * Because this `when` is used as a returned expression without an else branch, the compiler
     * requires a branch for every event subtype, so adding a subtype forces a change here.
     */
    override fun handleSuggestedSearchItemEvent(suggestedSearchItemEvent: SuggestedSearchItemEvent) {
        return when (suggestedSearchItemEvent) {
            is SuggestedCategoryItemClick -> onSuggestedCategoryClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchItemClick -> onSuggestedRecentSearchClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchRemoveItemClick -> onSuggestedRecentSearchRemoveClick(suggestedSearchItemEvent.suggestion)
            is SuggestedRecentSearchSaveItemClick -> handleSaveItemClick(suggestedSearchItemEvent.suggestion)
        }
    }

    /**
     * The save button acts as a toggle. A suggestion already saved is deleted through its
     * savedSearchId, and any other suggestion is saved through its recent-search id.
     */
    private fun handleSaveItemClick(viewModel: RecentSearchSuggestionUiModel) {
        when (viewModel.isSaved) {
            true -> deleteSavedSearch(viewModel)
            false -> saveSearch(viewModel)
        }
    }

    /**
     * The saved-search load and the listener start before the search box is filled. The first use
     * of currentSearch below performs the blocking repository read on this thread.
     */
    override fun onAttach() {
        getSavedSearches()
        listenSavedSearchesChanges()
        view.setSearch(
            if (params.showCurrentSearchText) currentSearch.searchTextFieldValue else null,
            searchBoxHintBuilder.buildHintFor(currentSearch, params.showCurrentCategorySuggestion)
        )
    }

    /**
     * Sends the whole cached list and the current term along with the tapped item. The screen
     * finishes only if the action succeeds; errors are just logged.
     */
    private fun onSuggestedCategoryClick(viewModel: CategorySuggestionUiModel) {
        trackingDispatcher.trackEvent(SuggestedSearchClick(params.trackingScreenContext))

        disposeOnDestroy(
            onSuggestedCategoryClickAction(view, viewModel, suggestedSearches, params, currentSearchTerm)
                .applySchedulers()
                .subscribeByLoggingErrors { view.finish() }
        )
    }

    /**
     * Tracking fires before the action runs, so it is recorded even if the action then fails.
     */
    private fun onSuggestedRecentSearchClick(viewModel: RecentSearchSuggestionUiModel) {
        trackingDispatcher.trackEvent(SuggestedRecentSearchClick(params.trackingScreenContext))
        disposeOnDestroy(
            onSuggestedRecentSearchClickAction(view, viewModel, params)
                .applySchedulers()
                .subscribeByLoggingErrors { view.finish() }
        )
    }

    /**
     * The action returns the list without the removed item. That list is stored before the view is
     * updated, so later clicks and keyboard submits see the reduced list.
     */
    private fun onSuggestedRecentSearchRemoveClick(viewModel: RecentSearchSuggestionUiModel) {
        disposeOnDestroy(
            onSuggestedRecentSearchRemoveAction(viewModel, suggestedSearches)
                .applySchedulers()
                .doOnSuccess { suggestedSearches = it }
                .logErrorsInTimber()
                .subscribeBy(
                    onSuccess = { updateView(it) },
                    onError = { view.showError(it) }
                )
        )
    }

    /**
     * Tracks the click with the origin mapped for tracking, then saves by the recent-search id.
     */
    private fun saveSearch(viewModel: RecentSearchSuggestionUiModel) {
        trackingDispatcher.trackEvent(SaveSearchButtonClick(getOrigin().toTracking()))
        saveRecentSearch(viewModel.id, viewModel.search)
    }

    /**
     * Shared by the save button and by saveRecentSearchById. Loading shows on subscribe and is
     * hidden after success or error. On success, the confirmation lists the filters of the search
     * passed in rather than reloading it.
     */
    private fun saveRecentSearch(recentSearchId: String, search: Search) {
        disposeOnDestroy(
            onSuggestedRecentSearchSaveSearchAction(recentSearchId, getOrigin())
                .applySchedulers()
                .doAfterTerminate { view.hideLoading() }
                .doOnSubscribe { view.showLoading() }
                .subscribeBy(
                    onSuccess = { view.showSearchSavedSuccessfully(getFiltersApplied(search)) },
                    onError = {
                        if (it is SaveSearchException.UserNotLoggedException) {
                            // Sends the user to login carrying the recent-search id, so the save
                            // can be resumed afterwards through saveRecentSearchById.
                            navigator.navigateToLoginLauncher(view, AfterLoginResult.SaveRecentSearch(recentSearchId))
                        } else {
                            // Any other failure is shown to the user without a retry.
                            view.showError(it)
                        }
                    }
                )
        )
    }

    /**
     * Turns a search into readable filter labels in a fixed order. Null filters are dropped, while
     * category, searchLocation and order are always present. For example, a keyword with no other
     * filters gives four entries: keyword, category, location, order.
     */
    private fun getFiltersApplied(search: Search): List<String> =
        searchFilterNaturalLanguageDecorator.filtersApplied(search)

    /**
     * Completion finishes the screen. MoreThanOneSuggestionPresentException asks the user to pick
     * one suggestion instead, and any other error is only logged.
     */
    fun onSearchSubmitKeyboard(searchText: String) {
        trackingDispatcher.trackEvent(SearchByTextInSuggestedSearches(params.trackingScreenContext))

        disposeOnDestroy(
            onSearchSubmitKeyboardAction(view, searchText, params, suggestedSearches)
                .applySchedulers()
                .subscribeBy(
                    onComplete = { view.finish() },
                    onError = {
                        if (it is MoreThanOneSuggestionPresentException) {
                            view.showChooseSuggestionMessage()
                        } else {
                            Timber.wtf(it)
                        }
                    }
                )
        )
    }

    /**
     * The untrimmed term is stored before fetching, so a replay after a saved-search change sends
     * the same text. Each call starts its own subscription, and whichever finishes last sets
     * suggestedSearches and the view.
     */
    fun onSearchValueChanged(searchText: String) {
        currentSearchTerm = searchText
        disposeOnDestroy(
            getSuggestedSearchesUseCase(searchText.trim(), params.showCurrentCategorySuggestion)
                .applySchedulers()
                .doOnSuccess { suggestedSearches = it }
                .logErrorsInTimber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeByLoggingErrors { updateView(it) }
        )
    }

    /**
     * Both the fetch and the removal paths render through here, so the view always receives the
     * whole list.
     */
    private fun updateView(suggestedSearches: List<SuggestedSearchUiModel>) {
        view.update(SuggestedSearchListUiModel(suggestedSearches))
    }

    /**
     * Looks only in the cached suggestions. If the id is no longer listed, nothing happens. This
     * path sends no SaveSearchButtonClick tracking, unlike saveSearch.
     */
    fun saveRecentSearchById(recentSearchId: String) {
        suggestedSearches.filterIsInstance<RecentSearchSuggestionUiModel>()
            .firstOrNull { it.id == recentSearchId }?.let { recentSearch ->
                saveRecentSearch(recentSearch.id, recentSearch.search)
            }
    }

    /**
     * Only the HOME screen context maps to HomeSuggest; every other context maps to Suggest. The
     * result feeds both tracking and the save and delete actions.
     */
    private fun getOrigin() =
        if (params.trackingScreenContext == TrackingScreenContext.HOME) {
            SearchOrigin.HomeSuggest
        } else {
            SearchOrigin.Suggest
        }

    /**
     * Passes every cached saved search whose id equals the item's savedSearchId, usually none or
     * one. The result waits for the view through delayUntilViewIsAvailable. Errors are logged
     * wrapped in DeletingSearchesError, and the loading is hidden before the error is shown.
     */
    private fun deleteSavedSearch(viewModel: RecentSearchSuggestionUiModel) {
        disposeOnDestroy(
            onSuggestedRecentSearchDeleteSavedSearchAction(savedSearchList.filter { it.id == viewModel.savedSearchId }, getOrigin())
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .doOnSubscribe { view.showLoading() }
                .doOnError { Timber.e(DeletingSearchesError(it)) }
                .subscribeBy(
                    onError = {
                        view.hideLoading()
                        view.showError(it)
                    },
                    onComplete = {
                        view.hideLoading()
                    }
                )
        )
    }
}

/**
 * The search's filters as the readable labels that getFiltersApplied above describes; the suggested
 * searches view model labels a saved search the same way.
 */
internal fun SearchFilterNaturalLanguageDecorator.filtersApplied(search: Search): List<String> =
    withSearch(search)
        .run {
            listOfNotNull(
                keyword?.capitalized(),
                category.capitalized(),
                brand?.capitalized(),
                model?.capitalized(),
                searchLocation.capitalized(),
                zoneName?.capitalized(),
                adType?.capitalized(),
                sellerType?.capitalized(),
                transmissionType?.capitalized(),
                doors?.capitalized(),
                color?.capitalized(),
                minPower?.capitalized(),
                maxPower?.capitalized(),
                minPrice?.capitalized(),
                maxPrice?.capitalized(),
                minYear?.capitalized(),
                maxYear?.capitalized(),
                minCC?.capitalized(),
                maxCC?.capitalized(),
                certified?.capitalized(),
                order.capitalized(),
                minRooms?.capitalized(),
                maxRooms?.capitalized(),
                minBathRooms?.capitalized(),
                maxBathRooms?.capitalized(),
                minArea?.capitalized(),
                maxArea?.capitalized(),
                distanceToBeach?.capitalized(),
                garageType?.capitalized(),
                minKm?.capitalized(),
                maxKm?.capitalized(),
                warranty?.capitalized()
            )
        }
