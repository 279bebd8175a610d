/*
 * The coroutine form of SearchResultsPresenter, for NewSearchResultsWithViewModelFragment. It keeps
 * the screen in one SearchResultsUiState, pages results through PaginatedListViewModelDelegate and
 * folds each page into the AdListPresenterState of the list, as the base list presenter does. One-off
 * UI signals go out on eventsFlow; work that needs a NavigationAwareComponent (calls, favourites,
 * messages, filter and sorting pickers) goes out on navigationFlow as a function the fragment runs
 * with its component. Filter, location, category, condition and sorting changes never touch
 * currentSearch directly: they write CurrentSearchRepository, and its listen() stream swaps the
 * search and reloads the list (CurrentSearchChangesCollector).
 */
package com.alberio.adList.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.adList.logic.NewUpdateSearchOnCategorySelected
import com.alberio.adList.logic.OnActiveSearchFilterClickedAction
import com.alberio.adList.logic.OnSortingClickedAction
import com.alberio.adList.logic.RemoveActiveSearchFilterUseCase
import com.alberio.adList.logic.UpdateSearchOnItemConditionSelectedUseCase
import com.alberio.adList.logic.UpdateSearchOnLocationSelected
import com.alberio.adList.tracking.SearchAdListTrackingHelper
import com.alberio.adList.ui.actions.SearchResultsCellTypeActions
import com.alberio.adList.ui.utils.FilteredProvincesStringBuilder
import com.alberio.adList.viewmodel.ActiveFiltersViewModelMapper
import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adList.viewmodel.SearchResultsRowMapper
import com.alberio.adList.viewmodel.SortingViewModelMapper
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.SearchResultsPageResult
import com.alberio.adListCommon.delegate.PageInfoState
import com.alberio.adListCommon.delegate.PaginatedListViewModelDelegate
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.mutateAd
import com.alberio.adListCommon.onCellTypeChanged
import com.alberio.adListCommon.onPageRequestedError
import com.alberio.adListCommon.onPageResponse
import com.alberio.adListCommon.onReloadList
import com.alberio.adListCommon.onStartLoadingNewPage
import com.alberio.adListCommon.toLoadingNextPage
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.FavoriteAwareAdListItemViewModel
import com.alberio.adListCommon.viewModel.FavoriteAwareCarouselAdListItemViewModel
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.SkeletonViewModelMapper
import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.AdCategory
import com.alberio.core.android.extensions.plusAtStartIfNotNull
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.containsOldRangeValues
import com.alberio.domain.common.ads.listings.data.SearchAdsResult
import com.alberio.domain.common.ads.listings.data.SearchResultsDistanceFromUser
import com.alberio.domain.common.ads.listings.logic.GetSearchResultsUseCase
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isCarsCategory
import com.alberio.domain.common.category.extensions.isMotorCategory
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.search.IsGeoLocatedSearchUseCase
import com.alberio.domain.search.hint.SearchBoxHintBuilder
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.experiments.featureFlags.DisableGeolocationOnAlertsFeatureFlag
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import com.alberio.navigation.itemcondition.ItemData
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.savedsearch.SaveCurrentSearchUseCase
import com.alberio.savedsearch.SaveSearchResult
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchTracking.GetAdvertisingSegmentationDataResult
import com.alberio.searchTracking.GetAdvertisingSegmentationDataUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.permission.PermissionEvent
import com.alberio.tracking.events.search.SearchQueryClassificationEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * The searchResultsParams creation parameter only seeds currentSearchResultsParams; later values
 * come from repository updates.
 */
class NewSearchResultsViewModel(
    searchResultsParams: SearchResultsParams,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val searchResultsItemViewModelMapper: SearchResultsRowMapper,
    private val searchAdListTrackingHelper: SearchAdListTrackingHelper,
    private val saveCurrentSearchUseCase: SaveCurrentSearchUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val searchResultsCellTypeActions: SearchResultsCellTypeActions,
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val currentSearchRepository: CurrentSearchRepository,
    private val activeFiltersViewModelMapper: ActiveFiltersViewModelMapper,
    private val sortingViewModelMapper: SortingViewModelMapper,
    private val removeActiveSearchFilterUseCase: RemoveActiveSearchFilterUseCase,
    private val searchBoxHintBuilder: SearchBoxHintBuilder,
    private val onActiveSearchFilterClickedAction: OnActiveSearchFilterClickedAction,
    internal val onSortingClickedAction: OnSortingClickedAction,
    private val filteredProvincesStringBuilder: FilteredProvincesStringBuilder,
    private val localCategoryRepository: LocalCategoryRepository,
    private val updateSearchOnLocationSelected: UpdateSearchOnLocationSelected,
    private val newUpdateSearchOnCategorySelected: NewUpdateSearchOnCategorySelected,
    private val isGeoLocatedSearchUseCase: IsGeoLocatedSearchUseCase,
    private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
    private val trackingDispatcher: TrackingDispatcher,
    private val advertisingProvider: AdvertisingProvider,
    private val addOrRemoveCarouselAdFavoriteUseCase: AddOrRemoveCarouselAdFavoriteUseCase,
    private val updateSearchOnItemConditionSelectedUseCase: UpdateSearchOnItemConditionSelectedUseCase,
    private val getAdvertisingSegmentationDataUseCase: GetAdvertisingSegmentationDataUseCase,
    private val assistedAiSearchFeatureFlag: AssistedAiSearchFeatureFlag,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
    private val disableGeolocationOnAlertsFeatureFlag: DisableGeolocationOnAlertsFeatureFlag,
    private val paginatedListViewModelDelegate: PaginatedListViewModelDelegate = PaginatedListViewModelDelegate(),
) : ViewModel(), SearchResultUiInteractions {

    private val _stateFlow = MutableStateFlow(SearchResultsUiState())
    val stateFlow: StateFlow<SearchResultsUiState> = _stateFlow

    internal val _eventsFlow = MutableSharedFlow<SearchResultsViewModelEvent>()
    val eventsFlow: Flow<SearchResultsViewModelEvent> = _eventsFlow

    internal val _navigationFlow = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()
    val navigationFlow: Flow<(NavigationAwareComponent) -> Unit> = _navigationFlow

    private val state: SearchResultsUiState
        get() = _stateFlow.value

    private val listState: AdListPresenterState
        get() = state.adListUiState

    internal var currentSearchResultsParams = searchResultsParams
    internal var currentSearch: Search = currentSearchRepository.blockingGet()

    private var isFilteredMessagesShown = false
    private var searchResultsDistanceFromUser = SearchResultsDistanceFromUser()
    private var reloadJob: Job? = null

    // One favourite listener per loaded page and one per carousel; a reload cancels them with the rows.
    private val favoriteJobs = mutableListOf<Job>()

    init {
        paginatedListViewModelDelegate.configure(LoadPageFunctionReference(this)) { throwable, _ ->
            setListState(listState.onPageRequestedError(throwable))
        }
        onSearchUpdated(currentSearch)
        viewModelScope.launch {
            currentSearchRepository.listen()
                .applySchedulers()
                .asFlow()
                .distinctUntilChanged()
                .catch { Timber.d(it) }
                .collect(CurrentSearchChangesCollector(this@NewSearchResultsViewModel))
        }
        searchAdListTrackingHelper.trackScreen(currentSearchResultsParams)
        reloadList()
    }

    // ── State ────────────────────────────────────────────────────────────────

    private fun setState(value: SearchResultsUiState) {
        _stateFlow.update { value }
    }

    // Every list change also recomputes the save button, as the presenter's updateView does.
    private fun setListState(value: AdListPresenterState) {
        val visible = if (currentSearch.containsAdIdsFilter()) state.isSaveSearchButtonVisible else calculateSaveSearchButtonVisibility(value)
        setState(state.copy(adListUiState = value, isSaveSearchButtonVisible = visible))
    }

    private fun calculateSaveSearchButtonVisibility(listState: AdListPresenterState): Boolean = when (listState) {
        is AdListPresenterState.AdsLoaded ->
            listState.adsViewModel.any { it is AdListRow.EmptyRow }.let(::getSaveSearchButtonVisibilityValue)

        is AdListPresenterState.LoadingMore,
        is AdListPresenterState.AllPagesLoaded,
        is AdListPresenterState.LoadingNextPageError,
        -> getSaveSearchButtonVisibilityValue()

        is AdListPresenterState.Initial,
        is AdListPresenterState.InitialLoading,
        is AdListPresenterState.Empty,
        is AdListPresenterState.LoadingFirstPageError,
        -> false
    }

    private fun getSaveSearchButtonVisibilityValue(forceHide: Boolean = false) = when {
        forceHide -> false
        disableGeolocationOnAlertsFeatureFlag.isEnabled() -> isGeoLocatedSearchUseCase(currentSearch).not()
        else -> true
    }

    // ── Paging ───────────────────────────────────────────────────────────────

    // Drops the rows and pending loads and starts again at page 1 with the loading header.
    internal fun reloadList() {
        val header = adListHeaderViewModelMapper.mapLoading(listState.cellType)
        setListState(listState.onReloadList(header))
        reloadJob?.cancel()
        favoriteJobs.forEach { it.cancel() }
        favoriteJobs.clear()
        reloadJob = viewModelScope.launch {
            try {
                paginatedListViewModelDelegate.reloadList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The first page failed: before its skeletons were shown, the error state is set
                // directly.
                Timber.e(e)
                val current = listState
                setListState(
                    if (current is AdListPresenterState.InitialLoading) {
                        current.onPageRequestedError(e)
                    } else {
                        AdListPresenterState.LoadingFirstPageError(current.cellType, e)
                    },
                )
            }
        }
    }

    // Loads one page of 30 ads for currentSearch and folds it into the list state. The returned
    // page info tells the delegate which page follows and whether it was the last one.
    internal suspend fun loadPage(page: Int, timestamp: String?): PageInfoState {
        val cellType = startLoadingPage(page, timestamp)
        val searchAdsResult = getSearchResultsUseCase.execute(currentSearch, page, 30, timestamp, false).applySchedulers().await()
        searchAdListTrackingHelper.trackAdListLoad(searchAdsResult, page, currentSearchResultsParams)
        if (searchAdsResult.adsListResponse.hasFilteredAds) onFilteredMessages()
        updateSearchResultsByDistance(page, searchAdsResult)
        val result = SearchResultsPageResult(searchAdsResult)
        val rows = searchResultsItemViewModelMapper.map(result, cellType).applySchedulers().await()
        setListState(
            listState.onPageResponse(
                page = page,
                adsViewModel = rows,
                timestamp = result.timestamp,
                header = provideHeaderViewModel(result, cellType),
            ),
        )
        updateAdvertisingConfiguration(result)
        listenForFavoriteUpdates(result.adIds())
        result.horizontalCarousel?.id?.let { listenForCarouselFavoriteUpdates(it, result.carouselAdIds()) }
        return PageInfoState(page = page, timestamp = result.timestamp, lastPage = rows.isEmpty())
    }

    // The first page starts with skeleton rows in the stored (or forced BIG) cell type; later
    // pages show the loading row below the loaded ones.
    private suspend fun startLoadingPage(page: Int, timestamp: String?): AdsCellType {
        when (val current = listState) {
            is AdListPresenterState.Initial -> {
                val cellType = provideCellType()
                setListState(
                    AdListPresenterState.InitialLoading(
                        cellType,
                        SkeletonViewModelMapper.map(cellType).plusAtStartIfNotNull { adListHeaderViewModelMapper.mapLoading(cellType) },
                    ),
                )
            }
            is AdListPresenterState.AdsLoaded,
            is AdListPresenterState.LoadingNextPageError,
            -> setListState(current.onStartLoadingNewPage(page, timestamp))
            else -> Unit
        }
        return listState.cellType
    }

    private suspend fun provideCellType(): AdsCellType = if (identifyVerticalsUseCase.isCarCategory(currentSearch.categoryId.orEmpty())) {
        AdsCellType.BIG
    } else {
        searchResultsCellTypeActions.getCellType().applySchedulers().await()
    }

    private fun provideHeaderViewModel(result: SearchResultsPageResult, cellType: AdsCellType): AdListRow.Header =
        adListHeaderViewModelMapper.map(result, cellType)

    internal fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, previousState: AdListRow): AdListRow =
        searchResultsItemViewModelMapper.map(ad, cellType, previousState)

    // Only a fully loaded page asks for more, and not once an alternative search was appended.
    override suspend fun onPageBottomReached() {
        val current = listState
        if (current is AdListPresenterState.AdsLoaded && current.adsViewModel.none { it is AdListRow.AdCard && it.isAlternative }) {
            paginatedListViewModelDelegate.onPageBottomReached()
        }
    }

    override fun onRetryClicked() {
        when (val current = listState) {
            is AdListPresenterState.LoadingFirstPageError -> {
                setListState(AdListPresenterState.Initial())
                reloadList()
            }
            is AdListPresenterState.LoadingNextPageError -> {
                setListState(current.toLoadingNextPage())
                viewModelScope.launch { paginatedListViewModelDelegate.onPageBottomReached() }
            }
            else -> Timber.wtf(IllegalStateException("onRetryClicked while ${current::class.simpleName}"))
        }
    }

    override fun onSwipeToRefresh() {
        resetFilteredMessage()
        resetSearchResultsByDistance()
        reloadList()
    }

    private fun onCellTypeChanged(adsCellType: AdsCellType) {
        searchResultsCellTypeActions.updateCellType(adsCellType)
        setListState(listState.onCellTypeChanged(adsCellType, ProvideListItemReference(this)))
        searchAdListTrackingHelper.onCellTypeChanged(adsCellType)
    }

    // Applies the mapper to the row with the given id (or carousel id) and shows the result.
    internal fun updateAd(adId: String, mapper: (AdListRow) -> AdListRow) {
        setListState(listState.mutateAd(adId, mapper))
    }

    // ── Search ───────────────────────────────────────────────────────────────

    // Updates chips, sorting and the search bar for a search and resets per-search state. A stored
    // search with old range values is cleared and the app starts again.
    internal fun onSearchUpdated(search: Search) {
        if (currentSearch.containsOldRangeValues()) {
            currentSearchRepository.clear().blockingAwait()
            viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToAppStart) }
            return
        }
        if (!search.containsAdIdsFilter()) {
            setState(state.copy(activeFilters = activeFiltersViewModelMapper.map(search)))
        }
        sortingViewModelMapper.map(search)?.let { setState(state.copy(sorting = it)) }
        resetFilteredMessage()
        resetSearchResultsByDistance()
        setState(
            state.copy(
                searchQuery = search.searchTextFieldValue,
                searchHint = searchBoxHintBuilder.buildHintFor(search, searchInCurrentCategory = true),
                searchIsAssistedAiSearchEnabled = isAiSearchEnabled(search),
            ),
        )
        if (currentSearchResultsParams.isAiSearchOrigin) {
            viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.ShowAssistedAiSnackbarSuccess) }
        }
    }

    private fun isAiSearchEnabled(search: Search): Boolean = assistedAiSearchFeatureFlag.isEnabled() &&
        identifyVerticalsUseCase.isSportsCategory(search.categoryId.orEmpty())

    private fun IdentifyVerticalsUseCase.isSportsCategory(categoryId: String) =
        localCategoryRepository.getCategoryTree(categoryId).category1Id == KnownCategories.SPORTS_AND_NAUTICAL.id

    private val SearchResultsParams.isAiSearchOrigin
        get() = origin in setOf(SearchOrigin.HomeSearchAi, SearchOrigin.ListingAi, SearchOrigin.ListingSearchPredefinedAi)

    fun onCategoryUpdated(adCategory: AdCategory) {
        viewModelScope.launch {
            try {
                newUpdateSearchOnCategorySelected(adCategory.id, SearchResultsParams.fromFilters).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun onLocationUpdated(searchLocation: SearchLocation) {
        viewModelScope.launch {
            try {
                updateSearchOnLocationSelected(SearchLocationBuilder.toSerializedString(searchLocation), SearchResultsParams.fromFilters).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun onItemConditionUpdated(itemConditionValueList: MultiOptionPickerNavigationData) {
        viewModelScope.launch {
            try {
                updateSearchOnItemConditionSelectedUseCase(
                    ItemConditionPickerNavigationData(
                        itemConditionValueList.value,
                        itemConditionValueList.items.map { ItemData(it.value, it.text, it.description) },
                    ),
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onSearchViewClicked() {
        val event = if (isAiSearchEnabled(currentSearch)) {
            SearchResultsViewModelEvent.NavigateToAiSearcher
        } else {
            SearchResultsViewModelEvent.NavigateToSuggestedSearches(
                SuggestedSearchesParams(
                    trackingScreenContext = TrackingScreenContext.SEARCH_RESULTS,
                    showCurrentSearchText = true,
                    startNewSearch = false,
                    showCurrentCategorySuggestion = true,
                ),
            )
        }
        viewModelScope.launch { _eventsFlow.emit(event) }
    }

    override fun onSearchTextCleared() {
        searchAdListTrackingHelper.onSearchTextCleared()
        viewModelScope.launch {
            try {
                removeActiveSearchFilterUseCase("palabras").applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onSearchFilterClicked(filter: ActiveSearchFilterItemViewModel) {
        viewModelScope.launch { NewSearchResultsViewModelOnSearchFilterClicked(this@NewSearchResultsViewModel, filter).run() }
    }

    internal fun onActiveSearchFilterAction(navigationAwareComponent: NavigationAwareComponent, filter: ActiveSearchFilterItemViewModel) {
        viewModelScope.launch {
            try {
                onActiveSearchFilterClickedAction(navigationAwareComponent, filter).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onSortingClicked() {
        viewModelScope.launch { NewSearchResultsViewModelOnSortingClicked(this@NewSearchResultsViewModel).run() }
    }

    override fun onSortingAlertClicked() {
        viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToSortingLegalInfo) }
    }

    // ── Rows ─────────────────────────────────────────────────────────────────

    // Rows 0 and 1 never show the distance label; a row without a label keeps the last one.
    override fun onRowShown(rowPosition: Int) {
        if (rowPosition > 1 && searchResultsDistanceFromUser.hasAdsDistance()) {
            searchResultsDistanceFromUser.findLabelForPosition(rowPosition)?.let { label ->
                setState(state.copy(distance = label))
            }
        } else {
            setState(state.copy(distance = null))
        }
    }

    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        searchAdListTrackingHelper.trackListOfImpressions(impressions, currentSearch)
    }

    override fun onItemAction(action: AdListItemAction) {
        when (action) {
            is AdListItemAction.LoadMoreClicked -> onRetryClicked()
            is AdListItemAction.RowClicked -> navigateToAdDetail(action.adId)
            is AdListItemAction.SearchResults.FavoriteClicked -> viewModelScope.launch(block = FavoriteToggler(this, action.adId))
            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action.adId)
            is AdListItemAction.SearchResults.CallClicked -> viewModelScope.launch(block = CallClickedAction(this, action.adId))
            is AdListItemAction.SearchResults.MessageClicked -> viewModelScope.launch { NewSearchResultsViewModelOnMessageClicked(this@NewSearchResultsViewModel).run(action.adId) }
            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)
            is AdListItemAction.SearchResults.SaveSearchClicked -> onSaveSearchClicked()
            is AdListItemAction.HorizontalCarouselItemClicked -> navigateToAdDetail(action.adId)
            is AdListItemAction.HorizontalCarouselFavItemClicked -> viewModelScope.launch(block = CarouselFavoriteToggler(this, action.adId))
            is AdListItemAction.CarouselImpressionsCollected -> searchAdListTrackingHelper.onCarouselImpressionsCollected(
                carouselId = action.carouselId,
                impressions = action.impressions,
                currentSearch = currentSearch,
            )
            is AdListItemAction.HorizontalCarouselInfoClicked -> viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToUrl(action.link)) }
            is AdListItemAction.SearchResults.CategorySuggestionClicked -> onCategorySuggestionClicked(action.category)

            is AdListItemAction.MyAds,
            is AdListItemAction.SearchResults.OneTapFilterClicked,
            is AdListItemAction.SearchResults.ContactClicked,
            is AdListItemAction.ShowMoreClicked,
            -> throw UnhandledAdListItemActionException(action)
        }
    }

    private fun navigateToAdDetail(adId: String) {
        viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToAdDetail(adId, getFilteredProvinces())) }
    }

    private fun onStatisticsClicked(adId: String) {
        searchAdListTrackingHelper.trackStatisticsClick(adId)
        viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToStatistics(adId)) }
    }

    private fun onCategorySuggestionClicked(category: AdCategory) {
        val oldCategory = localCategoryRepository.getCategoryTree(currentSearch.categoryId ?: "0")
        val newCategory = localCategoryRepository.getCategoryTree(category.id)
        trackingDispatcher.trackEvent(
            SearchQueryClassificationEvent(
                hitOrigin = oldCategory.toTrackingCategoryTree(),
                targetCategoryTree = newCategory.toTrackingCategoryTree(),
            ),
        )
        onCategoryUpdated(category)
    }

    // ── Actions run with the fragment's component (see navigationFlow) ───────

    internal fun callUseCaseAction(adId: String, component: NavigationAwareComponent) {
        viewModelScope.launch {
            try {
                callPhoneUseCase.execute(
                    adId,
                    ContactScreenContext.AD_LIST,
                    component,
                    currentSearchResultsParams.origin,
                    getFilteredProvinces(),
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    internal fun contactViaMessageAction(adId: String, component: NavigationAwareComponent) {
        viewModelScope.launch {
            try {
                contactViaMessageUseCase.execute(
                    adId,
                    ContactScreenContext.AD_LIST,
                    currentSearchResultsParams.origin,
                    component,
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
                viewModelScope.launch(block = ShowErrorEmitter(this@NewSearchResultsViewModel, e))
            }
        }
    }

    // The heart changes only when the favourite stream reports the new status.
    internal fun addOrRemoveFavoriteAction(adId: String, component: NavigationAwareComponent) {
        viewModelScope.launch {
            try {
                addOrRemoveFavoriteUseCase.execute(
                    adId = adId,
                    screenContext = AdActionScreenContext.AdList,
                    navigationAwareComponent = component,
                    searchOrigin = currentSearchResultsParams.origin,
                    filteredProvinces = getFilteredProvinces(),
                    favoriteOrigin = FavoriteOrigin.LIST,
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // Errors are ignored, as for the presenter's carousel favourites.
    internal fun addOrRemoveCarouselAdFavoriteAction(adId: String, component: NavigationAwareComponent) {
        viewModelScope.launch {
            try {
                addOrRemoveCarouselAdFavoriteUseCase(adId, AdActionScreenContext.AdList, component, FavoriteOrigin.LIST).applySchedulers().await()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    // ── Favourites ───────────────────────────────────────────────────────────

    private fun listenForFavoriteUpdates(adIds: List<String>) {
        favoriteJobs += viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adIds)
                .applySchedulers()
                .asFlow()
                .catch { Timber.e(it) }
                .collect(FavoriteUpdatesCollector(this@NewSearchResultsViewModel))
        }
    }

    // One stream per carousel; each status rewrites the carousel row found by carouselId.
    private fun listenForCarouselFavoriteUpdates(carouselId: String, adIds: List<String>) {
        favoriteJobs += viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adIds)
                .applySchedulers()
                .asFlow()
                .catch { Timber.e(it) }
                .collect(CarouselFavoriteUpdatesCollector(this@NewSearchResultsViewModel, carouselId))
        }
    }

    // A row that cannot show a favourite state stays as it is.
    internal fun updateFavoriteStatus(adListViewModel: AdListRow, isFavorite: Boolean): AdListRow =
        (adListViewModel as? FavoriteAwareAdListItemViewModel)?.updateFavoriteStatusTo(isFavorite) ?: adListViewModel

    internal fun updateCarouselFavoriteStatus(adListViewModel: AdListRow, favoriteStatus: AdFavoriteStatus): AdListRow =
        (adListViewModel as? FavoriteAwareCarouselAdListItemViewModel)?.updateCarouselAdFavoriteStatusTo(favoriteStatus)
            ?: adListViewModel

    // ── Save search ──────────────────────────────────────────────────────────

    override fun onSaveSearchClicked() {
        searchAdListTrackingHelper.trackSaveSearchClicked(currentSearchResultsParams.origin)
        saveSearch()
    }

    // The result lists the filters of the search stored at save time. A not-logged-in error sends
    // the user to login; any other error is shown.
    private fun saveSearch() {
        viewModelScope.launch {
            setState(state.copy(saveSearchLoading = true))
            try {
                val saveSearchResult = saveCurrentSearchUseCase.execute(currentSearchResultsParams.origin).applySchedulers().await()
                val search = currentSearchRepository.get().applySchedulers().await()
                setState(state.copy(saveSearchLoading = false))
                if (saveSearchResult is SaveSearchResult.AlertCreated && saveSearchResult.firstAlert) {
                    _eventsFlow.emit(SearchResultsViewModelEvent.ShowFirstSavedSearchDialog)
                } else {
                    _eventsFlow.emit(SearchResultsViewModelEvent.ShowSearchSavedSuccessfully(getFiltersApplied(searchFilterNaturalLanguageDecorator, search)))
                }
            } catch (e: Exception) {
                setState(state.copy(saveSearchLoading = false))
                if (e is SaveSearchException.GenericException || e !is SaveSearchException) Timber.e(e)
                when (e) {
                    is SaveSearchException.UserNotLoggedException ->
                        _eventsFlow.emit(SearchResultsViewModelEvent.NavigateToLogin(AfterLoginResult.SaveSearch))
                    else -> ShowErrorEmitter(this@NewSearchResultsViewModel, e).invoke(this)
                }
            }
        }
    }

    fun onFirstSavedSearchAction(isPushNotificationEnabled: Boolean) {
        viewModelScope.launch(block = FirstSavedSearchAction(isPushNotificationEnabled, this))
    }

    fun onNotificationPermissionResult(isGranted: Boolean) {
        val permissionResult = if (isGranted) {
            PermissionEvent.PermissionResult.Granted
        } else {
            PermissionEvent.PermissionResult.Denied
        }
        trackingDispatcher.trackEvent(
            PermissionEvent.PushNotification(
                permissionResult = permissionResult,
                hitOrigin = NOTIFICATION_PERMISSION_ORIGIN,
            ),
        )
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun onFilteredMessages() {
        if (!isFilteredMessagesShown) {
            isFilteredMessagesShown = true
            viewModelScope.launch { _eventsFlow.emit(SearchResultsViewModelEvent.ShowFilteredAdsMessage) }
        }
    }

    private fun resetFilteredMessage() {
        isFilteredMessagesShown = false
    }

    private fun resetSearchResultsByDistance() {
        searchResultsDistanceFromUser = SearchResultsDistanceFromUser()
    }

    private fun updateSearchResultsByDistance(page: Int, searchAdsResult: SearchAdsResult) {
        searchResultsDistanceFromUser = if (page == 1) {
            searchAdsResult.searchResultsDistanceFromUser ?: SearchResultsDistanceFromUser()
        } else {
            searchResultsDistanceFromUser.addPositionsForPage(page, searchAdsResult.searchResultsDistanceFromUser)
        }
    }

    // Only page one fetches the advertising segmentation.
    private fun updateAdvertisingConfiguration(result: SearchResultsPageResult) {
        if (result.page == 1) {
            viewModelScope.launch {
                when (val segmentation = getAdvertisingSegmentationDataUseCase(result.search)) {
                    is GetAdvertisingSegmentationDataResult.Error -> Timber.e(segmentation.throwable)
                    is GetAdvertisingSegmentationDataResult.Success -> segmentation.data?.let { advertisingProvider.updateSegmentation(it) }
                }
            }
        }
    }

    private fun getFilteredProvinces(): String = filteredProvincesStringBuilder.build(currentSearch.filteredProvinceNames)

    private companion object {
        // Sent as the origin field of the push notification permission tracking event.
        const val NOTIFICATION_PERMISSION_ORIGIN = "alertas"
    }
}
