/*
 * Drives the home screen's ad list. It keeps one UI state in a StateFlow, loads pages of home
 * search results through the paginated-list delegate, and sends one-off navigation events through
 * a SharedFlow. The paginated delegate calls back into loadPage for each page and reports errors,
 * and whether no page had loaded yet, through its error lambda. The ad-card delegate watches the ad
 * list and routes card and favorite clicks back into the private callbacks here. Pages are
 * appended to the current list, so loadFirstPage must clear the list before the delegate reloads.
 */
package com.alberio.home.v2.adList

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.delegate.AdCardListViewModelDelegate
import com.alberio.adListCommon.delegate.PageInfoState
import com.alberio.adListCommon.delegate.PaginatedListUiInteractions
import com.alberio.adListCommon.delegate.PaginatedListViewModelDelegate
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.android.extensions.updateItem
import com.alberio.experiments.featureFlags.NearToMeFeatureFlag
import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import com.alberio.home.logic.SearchAdsForHomeUseCase
import com.alberio.home.tracking.HomeMerchantTrackingDataBuilder
import com.alberio.home.tracking.HomeTrackingCompanion
import com.alberio.home.ui.actions.UpdateHomeSearchAction
import com.alberio.home.ui.mapper.HomeSearchViewModelMapper
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.home.HomeLastSearchClick
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await

internal class HomeAdListViewModel(
    private val trackingDispatcher: TrackingDispatcher,
    private val homeTrackingCompanion: HomeTrackingCompanion,
    private val homeAdMapper: HomeAdMapper,
    private val searchAdsForHomeUseCase: SearchAdsForHomeUseCase,
    private val updateHomeSearchAction: UpdateHomeSearchAction,
    private val homeSearchViewModelMapper: HomeSearchViewModelMapper,
    private val homeMerchantTrackingDataBuilder: HomeMerchantTrackingDataBuilder,
    private val isNearToMeFeatureFlag: NearToMeFeatureFlag,
    private val paginatedListViewModelDelegate: PaginatedListViewModelDelegate,
    private val adCardListViewModelDelegate: AdCardListViewModelDelegate,
    retargetingHomeCarouselsFeatureFlag: RetargetingHomeCarouselsFeatureFlag
) : ViewModel(),
    HomeAdListUiInteractions,
    PaginatedListUiInteractions,
    AdCardUiInteractions {

    /**
     * Holds the running reload so that a new first-page load cancels the previous one, instead of
     * two reloads appending into the same cleared list.
     */
    private var loadFirstPageJob: Job? = null

    private val _stateFlow = MutableStateFlow(
        HomeAdListUiState(showNewCarouselUi = retargetingHomeCarouselsFeatureFlag.isEnabled())
    )
    val stateFlow: StateFlow<HomeAdListUiState> = _stateFlow

    private val _events = MutableSharedFlow<HomeAdListEvent>()
    val events: SharedFlow<HomeAdListEvent> = _events

    private val state: HomeAdListUiState
        get() = _stateFlow.value

    /**
     * A default search always gives HOME_SHIPMENT_AVAILABLE whatever the flag says. Otherwise the
     * near-to-me flag picks HOME_NEAR_ME or LIST.
     */
    private val favoriteOrigin: FavoriteOrigin
        get() {
            return if (state.searchState?.homeSearch?.isDefaultSearch == true) {
                FavoriteOrigin.HOME_SHIPMENT_AVAILABLE
            } else {
                if (isNearToMeFeatureFlag.isEnabled()) {
                    FavoriteOrigin.HOME_NEAR_ME
                } else {
                    FavoriteOrigin.LIST
                }
            }
        }

    init {
        // favoriteOrigin is passed as a value, so the getter is read once here; loadPage sets the
        // delegate's origin again once each search state is stored.
        adCardListViewModelDelegate.configure(
            viewModelScope = viewModelScope,
            adListFlow = stateFlow.map { it.adList },
            origin = favoriteOrigin,
            updateFavoriteStatus = ::updateFavoriteState,
            onCardClickedCallback = ::navigateToAdDetails,
            onLoginRequiredToAddFavorite = ::navigateToLoginToAddFavorite
        )
        // The error lambda ends first-page loading, shows the first-page error when no page had
        // loaded yet, and stores the error.
        paginatedListViewModelDelegate.configure(
            ::loadPage
        ) { error, shouldError ->
            setState(state.copy(loadingFirstPage = false, errorFirstPage = shouldError, error = error))
        }

        // An emitted search equal to the current one is ignored. A different search reloads when
        // the list is empty and nothing is loading. Otherwise it reloads only while the near-to-me
        // flag is off. So with the flag on and ads shown, or while a first page is loading, the
        // new search is skipped.
        viewModelScope.launch {
            updateHomeSearchAction().asFlow().collect { search ->
                if (search == state.searchState?.homeSearch) return@collect
                if (state.adList.isEmpty() && !state.loadingFirstPage) {
                    loadFirstPage()
                } else if (!isNearToMeFeatureFlag.isEnabled()) {
                    loadFirstPage()
                }
            }
        }
        // Starts the first load as soon as the view model is created, without waiting for a search
        // emission.
        loadFirstPage()
    }

    private fun setState(value: HomeAdListUiState) {
        // Replaces the whole state, so callers must build the value from the current state with
        // copy to keep other fields.
        _stateFlow.update { value }
    }

    private fun updateFavoriteState(adId: String, isFavorite: Boolean) {
        // Only ads whose adId matches get the new favorite flag.
        val newAdList = state.adList.updateItem(
            isSameAd = { homeAd -> homeAd.adId == adId },
            updateItem = { homeAd -> homeAd.updateFavoriteState(isFavorite) }
        )
        setState(
            state.copy(
                adList = newAdList
            )
        )
    }

    @VisibleForTesting
    fun loadFirstPage() {
        // Clears the list before reloading, because loadPage appends each page to whatever list is
        // present.
        setState(state.copy(adList = listOf(), loadingFirstPage = true))
        loadFirstPageJob?.cancel()
        loadFirstPageJob = viewModelScope.launchLoggingErrors {
            paginatedListViewModelDelegate.reloadList()
        }
    }

    @VisibleForTesting
    suspend fun loadPage(page: Int, timestamp: String?): PageInfoState = coroutineScope {
        // Throws if this load was cancelled by a newer reload, so a stale load does not touch the
        // state.
        ensureActive()
        // loadingFirstPage is true only for page 1, so later pages leave the first-page spinner
        // off.
        setState(state.copy(loadingFirstPage = page == 1))
        val homeSearchFlowable = searchAdsForHomeUseCase(
            isNearToMeFeatureFlag.isEnabled(),
            page,
            timestamp
        )
        // Suspends until the Rx source yields its result; a failure is thrown to the delegate.
        val result = homeSearchFlowable.await()
        val ads = homeAdMapper.map(result.searchResults)
        // Appends, so page 2 with 20 ads after 20 on page 1 shows 40.
        val newAdList = state.adList + ads
        setState(
            state.copy(
                adList = newAdList,
                loadingFirstPage = false,
                searchState = homeSearchViewModelMapper.map(result.homeSearch)
            )
        )
        adCardListViewModelDelegate.origin = favoriteOrigin
        // The result's page and timestamp become the next request's arguments, and a page that
        // maps to no ads ends the list.
        PageInfoState(
            page = result.searchResults.page,
            timestamp = result.searchResults.timestamp,
            lastPage = ads.isEmpty()
        )
    }

    @VisibleForTesting
    fun navigateToAdDetails(adId: String) {
        // Tracks the click before emitting, so tracking happens even if nothing collects the
        // event.
        homeTrackingCompanion.onAdClick()
        // emit suspends, so it runs in a coroutine; with no collector the event is dropped.
        viewModelScope.launch {
            _events.emit(
                HomeAdListEvent.NavigateToAdDetail(
                    adId = adId
                )
            )
        }
    }

    @VisibleForTesting
    fun navigateToLoginToAddFavorite(adId: String) {
        viewModelScope.launch {
            _events.emit(
                HomeAdListEvent.NavigateToLoginBeforeMarkFavorite(
                    adId = adId
                )
            )
        }
    }

    /**
     * The delegate handles the click and calls back into navigateToAdDetails through the callback
     * set in init.
     */
    override fun onCardClicked(adId: String) {
        adCardListViewModelDelegate.onCardClicked(adId)
    }

    fun onErrorMessageGone() {
        setState(state.copy(error = null))
    }

    /**
     * The delegate either calls updateFavoriteState or, when navigation is required,
     * navigateToLoginToAddFavorite.
     */
    override fun onFavoriteClicked(adId: String) {
        adCardListViewModelDelegate.onFavoriteClicked(adId)
    }

    override fun onHomeSearchHeaderClick() {
        // The click is tracked even when there is no last search and the method returns early.
        trackingDispatcher.trackEvent(HomeLastSearchClick)
        val homeSearch = state.searchState?.homeSearch?.search ?: return
        viewModelScope.launch {
            _events.emit(
                HomeAdListEvent.NavigateToSearchResults(
                    searchResultsParams = SearchResultsParams(
                        origin = SearchOrigin.HomeLastSearch
                    ),
                    search = homeSearch
                )
            )
        }
    }

    fun onImpressionsCollected(impressions: List<ItemImpression<HomeAdListUiState.HomeAd>>) {
        // Impressions are combined with the current search and flag state, which decide the
        // tracked context.
        val merchantTrackingData = homeMerchantTrackingDataBuilder.buildFromHomeAdImpressions(
            impressions = impressions,
            shownSearch = state.searchState?.homeSearch,
            isNearToMeEnabled = isNearToMeFeatureFlag.isEnabled()
        )
        trackingDispatcher.trackEvent(merchantTrackingData)
    }

    override suspend fun onPageBottomReached() {
        // Lets the delegate request the next page, which reaches loadPage.
        paginatedListViewModelDelegate.onPageBottomReached()
    }

    override fun onRetryClicked() {
        // A retry restarts from page 1 and clears the list, instead of resuming where the error
        // happened.
        loadFirstPage()
    }
}
