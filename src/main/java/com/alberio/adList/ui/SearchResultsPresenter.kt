/*
 * Drives the search results screen. It keeps the current search and lets the base list presenter
 * page results 30 ads at a time, then turns each page into rows, a header, active filter chips and
 * sorting for the view. Filter, location, category, condition and sorting actions never change
 * currentSearch directly. They write CurrentSearchRepository, and its listen() stream swaps
 * currentSearch and currentSearchResultsParams, refreshes the search bar and reloads the list.
 * Each loaded page also starts favorite streams for its ads and carousel, records distance label
 * positions and, for page one, fetches advertising segmentation. Subscriptions end with the
 * presenter through disposeOnDestroy, or with the view through disposeOnDestroyView.
 */
package com.alberio.adList.ui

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
import com.alberio.adListCommon.BaseAdListPresenter
import com.alberio.adListCommon.SearchResultsPageResult
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.FavoriteAwareAdListItemViewModel
import com.alberio.adListCommon.viewModel.FavoriteAwareCarouselAdListItemViewModel
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.AdCategory
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.rx.toSingle
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.UpdatedSearch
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
import com.alberio.navigation.Navigator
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The searchResultsParams constructor argument only seeds currentSearchResultsParams. Later values
 * always come from repository updates in onCurrentSearchUpdated.
 */
class SearchResultsPresenter(
    searchResultsParams: SearchResultsParams,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val navigator: Navigator,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val searchResultsItemViewModelMapper: SearchResultsRowMapper,
    private val searchAdListTrackingHelper: SearchAdListTrackingHelper,
    private val saveCurrentSearchUseCase: SaveCurrentSearchUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val searchResultsCellTypeActions: SearchResultsCellTypeActions,
    adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val currentSearchRepository: CurrentSearchRepository,
    private val activeFiltersViewModelMapper: ActiveFiltersViewModelMapper,
    private val sortingViewModelMapper: SortingViewModelMapper,
    private val removeActiveSearchFilterUseCase: RemoveActiveSearchFilterUseCase,
    private val searchBoxHintBuilder: SearchBoxHintBuilder,
    private val onActiveSearchFilterClickedAction: OnActiveSearchFilterClickedAction,
    private val onSortingClickedAction: OnSortingClickedAction,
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
) : BaseAdListPresenter<SearchResultsUi, SearchResultsPageResult>(adListHeaderViewModelMapper),
    SearchResultUiInteractions {

    // Holds the last segmentation fetched for page one, so onReattach can apply it to
    // advertisingProvider again without fetching. It stays null until the first successful fetch.
    private var advertisingSegmentation: Map<String, String>? = null
    // Replaced on every repository update. Its origin is reused by tracking, favorite, call,
    // message and save search calls, so those calls always describe the latest search.
    private var currentSearchResultsParams = searchResultsParams
    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.SEARCH_RESULTS
    // Makes the filtered ads message appear at most once per search. It is cleared by
    // onSearchUpdated and onSwipeToRefresh.
    private var isFilteredMessagesShown = false
    // Read synchronously while the presenter is built, so onAttach can show the stored search
    // before the repository stream emits anything.
    private var currentSearch: Search = currentSearchRepository.blockingGet()
    // Collects distance label positions across loaded pages. It is replaced with an empty instance
    // whenever results restart from page one.
    private var searchResultsDistanceFromUser = SearchResultsDistanceFromUser()

    companion object {
        // Sent as the origin field of the push notification permission tracking event.
        private const val NOTIFICATION_PERMISSION_ORIGIN = "alertas"
    }

    // Decides the save button's visibility from the list state. With ads loaded, the presence of
    // an EmptyRow is passed as forceHide, so the button hides. While paging, or after the last or
    // a failed next page, the flag rule decides. Before any ads exist, when the list is empty, or
    // when the first page failed, the button is hidden. Example: AdsLoaded with rows [Ad,
    // EmptyRow] gives false. LoadingMore with the geolocation flag off gives true.
    fun calculateSaveSearchButtonVisibility(): Boolean = when (val presenterState = presenterState) {
        is AdListPresenterState.AdsLoaded ->
            presenterState.adsViewModel.any { it is AdListRow.EmptyRow }.let(::getSaveSearchButtonVisibilityValue)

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

    // True unless the current search is geolocated. Within this presenter it is consulted only
    // when DisableGeolocationOnAlertsFeatureFlag is enabled.
    fun isSaveSearchButtonVisible() = isGeoLocatedSearchUseCase(currentSearch).not()

    // The stored search is pushed to the view before listening starts, so the initial search bar
    // and chips do not wait for a repository emission.
    override fun onAttach() {
        super.onAttach()
        onSearchUpdated(currentSearch)
        listenForCurrentSearchChanges()
    }

    // Only writes the new category to the repository with the fromFilters params. The list reloads
    // when the listener receives that update. Errors are logged and never shown.
    fun onCategoryUpdated(category: AdCategory) {
        disposeOnDestroy(
            newUpdateSearchOnCategorySelected(category.id, SearchResultsParams.fromFilters)
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // The base presenter applies the new cell type first, then the change is tracked.
    override fun onCellTypeChanged(adsCellType: AdsCellType) {
        super.onCellTypeChanged(adsCellType)
        searchAdListTrackingHelper.onCellTypeChanged(adsCellType)
    }

    // Follows the first saved search dialog. Without notification permission the view asks for it.
    // The answer arrives in onNotificationPermissionResult, which only tracks it and does not
    // navigate afterwards.
    fun onFirstSavedSearchAction(hasNotificationPermissionGranted: Boolean) {
        if (hasNotificationPermissionGranted) {
            navigator.navigateToSavedSearches(view)
        } else {
            view.requestNotificationPermission()
        }
    }

    // Impressions are tracked against currentSearch as it is when they arrive, not the search that
    // produced the rows.
    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        searchAdListTrackingHelper.trackListOfImpressions(impressions, currentSearch)
    }

    // Routes row, carousel and cell actions. Row and carousel clicks both open the ad detail with
    // the filtered provinces string. Actions meant for other list screens throw
    // UnhandledAdListItemActionException, so a new action that this screen must handle needs its
    // own branch here.
    override fun onItemAction(action: AdListItemAction) {
        when (action) {
            is AdListItemAction.LoadMoreClicked -> onRetryClicked()
            is AdListItemAction.RowClicked -> navigator.navigateToAdDetail(action.adId, view, filteredProvinces = getFilteredProvinces())
            is AdListItemAction.SearchResults.FavoriteClicked -> onFavoriteClicked(action.adId)
            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action.adId)
            is AdListItemAction.SearchResults.CallClicked -> onCallClicked(action.adId)
            is AdListItemAction.SearchResults.MessageClicked -> onMessageClicked(action.adId)
            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)
            is AdListItemAction.SearchResults.SaveSearchClicked -> onSaveSearchClicked()
            is AdListItemAction.HorizontalCarouselItemClicked -> navigator.navigateToAdDetail(action.adId, view, filteredProvinces = getFilteredProvinces())
            is AdListItemAction.HorizontalCarouselFavItemClicked -> addOrRemoveCarouselAdToFavorites(action.adId)
            is AdListItemAction.CarouselImpressionsCollected -> onCarouselImpressionsCollected(action)
            is AdListItemAction.HorizontalCarouselInfoClicked -> onCarouselInfoClicked(action.link)
            is AdListItemAction.SearchResults.CategorySuggestionClicked -> onCategorySuggestionClicked(action.category)

            is AdListItemAction.MyAds,
            is AdListItemAction.SearchResults.OneTapFilterClicked,
            is AdListItemAction.SearchResults.ContactClicked,
            is AdListItemAction.ShowMoreClicked,
            -> throw UnhandledAdListItemActionException(action)
        }
    }

    // As with category and location, the condition change reaches the list only through the
    // repository listener.
    fun onItemConditionUpdated(navigationData: MultiOptionPickerNavigationData) {
        disposeOnDestroy(
            updateSearchOnItemConditionSelectedUseCase(ItemConditionPickerNavigationData(navigationData.value, navigationData.items.map { ItemData(it.value, it.text, it.description) }))
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // The location is serialized with SearchLocationBuilder before it is stored. The reload
    // follows from the repository update, not from this call.
    fun onLocationUpdated(location: SearchLocation) {
        disposeOnDestroy(
            updateSearchOnLocationSelected(SearchLocationBuilder.toSerializedString(location), SearchResultsParams.fromFilters)
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // Retries the save that failed with UserNotLoggedException and sent the user to login. The
    // save click is not tracked a second time.
    fun onLoginForSaveSearchSuccess() {
        saveSearch()
    }

    // Only tracks the answer under NOTIFICATION_PERMISSION_ORIGIN. Nothing here navigates after
    // permission is granted.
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

    override suspend fun onPageBottomReached() = onMoreElementsRequested()

    // Runs when the screen is shown again. It refreshes chips and the search bar from
    // currentSearch without calling reloadList. It also reapplies the stored segmentation to
    // advertisingProvider.
    override fun onReattach() {
        super.onReattach()
        if (currentSearch.containsOldRangeValues()) {
            // old search saved. navigate to start
            currentSearchRepository.clear().blockingAwait()
            navigator.navigateToAppStart(view)
        } else {
            updateActiveFilters(currentSearch)
            view.updateSearch(
                query = currentSearch.searchTextFieldValue,
                hint = searchBoxHintBuilder.buildHintFor(currentSearch, searchInCurrentCategory = true),
                isAiSearchEnabled = isAiSearchEnabled(currentSearch),
            )
            // Shows the snackbar on every reattach while the current params come from AI search.
            checkToShowAssistedAiSnackbarSuccess()
            advertisingSegmentation?.let { advertisingProvider.updateSegmentation(it) }
        }
    }

    // Rows 0 and 1 never show the distance label. Example: rowPosition 5 with distance data shows
    // the label found for position 5. If no label is found, the label is left as it is.
    // rowPosition 1, or no distance data, hides the label with empty text.
    override fun onRowShown(rowPosition: Int) {
        if (rowPosition > 1 && searchResultsDistanceFromUser.hasAdsDistance()) {
            searchResultsDistanceFromUser.findLabelForPosition(rowPosition)?.let { label ->
                view.updateDistanceFromUserLabel(show = true, label = label)
            }
        } else {
            view.updateDistanceFromUserLabel(show = false, label = "")
        }
    }

    // Tracks the click with the current origin before saving. Saves retried after login skip this
    // tracking.
    override fun onSaveSearchClicked() {
        searchAdListTrackingHelper.trackSaveSearchClicked(currentSearchResultsParams.origin)
        saveSearch()
    }

    // Tracks the screen with the params of the latest search, not the ones the screen opened with.
    override fun onScreenView() {
        searchAdListTrackingHelper.trackScreen(currentSearchResultsParams)
    }

    // Passes the view so the action can navigate. Any search change it causes returns through the
    // repository listener.
    override fun onSearchFilterClicked(filter: ActiveSearchFilterItemViewModel) {
        disposeOnDestroy(
            onActiveSearchFilterClickedAction(view, filter)
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // Removes the keyword filter by the key passed below. The emptied search reloads through the
    // repository listener like other filter removals.
    override fun onSearchTextCleared() {
        searchAdListTrackingHelper.onSearchTextCleared()
        // Remove keyword
        disposeOnDestroy(
            removeActiveSearchFilterUseCase("palabras")
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // AI search opens only when its flag is on and the current category is a sports category.
    // Otherwise suggested searches opens with updateSearchAndComeBackToResults set, so a picked
    // suggestion updates the search and returns here.
    override fun onSearchViewClicked() {
        if (isAiSearchEnabled(currentSearch)) {
            navigator.navigateToAiSearcher(view)
        } else {
            val params = SuggestedSearchesParams(
                trackingScreenContext = TrackingScreenContext.SEARCH_RESULTS,
                showCurrentSearchText = true,
                startNewSearch = false,
                showCurrentCategorySuggestion = true,
            )
            navigator.navigateToSuggestedSearches(view, params)
        }
    }

    // Opens the legal information sheet about sorting.
    override fun onSortingAlertClicked() {
        navigator.navigateToSortingLegalInfoBottomSheet(view)
    }

    // The sorting action gets the view to navigate with. A new order is applied through the
    // repository listener.
    override fun onSortingClicked() {
        disposeOnDestroy(
            onSortingClickedAction(view)
                .applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // After the base refresh, this clears the once-per-search filtered message flag and the
    // distance positions. The reloaded pages rebuild both from page one.
    override fun onSwipeToRefresh() {
        super.onSwipeToRefresh()
        resetFilteredMessage()
        resetSearchResultsByDistance()
    }

    // Car category searches always use the BIG cell, whatever the stored choice. When no category
    // is set, orEmpty passes an empty id to the check.
    override fun provideCellType(): Single<AdsCellType> = if (identifyVerticalsUseCase.isCarCategory(currentSearch.categoryId.orEmpty())) {
        AdsCellType.BIG.toSingle()
    } else {
        searchResultsCellTypeActions.getCellType()
    }

    // Rebuilds a single ad's row for the given cell type, handing the existing row to the mapper
    // as previousViewModel.
    override fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow =
        searchResultsItemViewModelMapper.map(
            ad = ad,
            cellType = cellType,
            source = source,
        )

    // Fetches one page of 30 ads for currentSearch and runs per-page side effects in order. Load
    // tracking runs on the fetch thread. The remaining steps run on the main thread once the view
    // is available: the filtered ads message, distance positions, segmentation for page one, and
    // favorite listeners for the page's ads and carousel. observeOn must stay before the steps
    // that touch the view.
    override fun providePageList(page: Int, timestamp: String?): Single<SearchResultsPageResult> =
        getSearchResultsUseCase.execute(
            currentSearch,
            page,
            30,
            timestamp,
            false,
        ).doOnSuccess { searchAdsResult ->
            searchAdListTrackingHelper.trackAdListLoad(searchAdsResult, page, currentSearchResultsParams)
        }.observeOn(AndroidSchedulers.mainThread())
            .delayUntilViewIsAvailable()
            .doOnSuccess {
                // isFilteredMessagesShown makes only the first page that reports filtered ads show
                // the message.
                if (it.adsListResponse.hasFilteredAds()) onFilteredMessages()
            }
            .doOnSuccess { searchAdsResult -> updateSearchResultsByDistance(page, searchAdsResult) }
            .map { searchAdsResult -> SearchResultsPageResult(searchAdsResult) }
            .doOnSuccess(::updateAdvertisingConfiguration)
            .doOnSuccess { result ->
                listenForFavoriteUpdates(result.adIds())
                // Carousel favorites are watched only when the page has a carousel with a non-null
                // id.
                result.horizontalCarousel?.id?.let { listenForCarouselFavoriteUpdates(it, result.carouselAdIds()) }
            }

    // Stores the user's choice. provideCellType still forces BIG for car searches.
    override fun updateCellType(newAdsCellType: AdsCellType) = searchResultsCellTypeActions.updateCellType(newAdsCellType)

    // Searches filtered by ad ids leave the save button as it is. The empty view's button is
    // hidden for motor categories other than cars and shown for any other category. With no
    // category neither call is made, so the empty view keeps its previous state.
    override fun updateView() {
        super.updateView()
        if (!currentSearch.containsAdIdsFilter()) {
            view.updateSaveSearchButtonVisibility(isVisible = calculateSaveSearchButtonVisibility())
        }
        currentSearch.categoryId?.let {
            val localCategoryTree = localCategoryRepository.getCategoryTree(it)
            if (localCategoryTree.isMotorCategory() && !localCategoryTree.isCarsCategory()) {
                view.hideSaveSearchButtonOnEmptyView()
            } else {
                view.showSaveSearchButtonOnEmptyView()
            }
        }
    }

    // Copies the base header and sets enableViewModeChange to true when identifyVerticalsUseCase does
    // not report the current category as a car category. A null base header stays null.
    override fun provideHeaderViewModel(adListPageResult: SearchResultsPageResult, adsCellType: AdsCellType): AdListRow.Header? =
        super.provideHeaderViewModel(adListPageResult, adsCellType)?.copy(
            enableViewModeChange = !identifyVerticalsUseCase.isCarCategory(currentSearch.categoryId.orEmpty()),
        )

    // Maps a whole page to rows through the same row mapper used for single ads.
    override fun provideListViewModel(adListPageResult: SearchResultsPageResult, adsCellType: AdsCellType): Single<List<AdListRow>> =
        searchResultsItemViewModelMapper.map(adListPageResult, adsCellType)

    // Toggles a carousel ad's favorite. Errors are ignored, unlike normal favorites, which log
    // them. The row itself changes only through listenForCarouselFavoriteUpdates.
    private fun addOrRemoveCarouselAdToFavorites(adId: String) {
        addOrRemoveCarouselAdFavoriteUseCase(adId, screenContext = AdActionScreenContext.AdList, navigationAwareComponent = view, origin = FavoriteOrigin.LIST)
            .applySchedulers()
            .subscribeByIgnoringErrors {}
            .addTo(disposablesOnDestroy)
    }

    // The subscription has no success handler, so the heart only changes when
    // listenForFavoriteUpdates sees the new status. The origin and provinces passed reflect the
    // latest search.
    private fun addOrRemoveFavorite(adId: String) {
        disposeOnDestroy(
            addOrRemoveFavoriteUseCase.execute(
                adId = adId,
                screenContext = AdActionScreenContext.AdList,
                navigationAwareComponent = view,
                searchOrigin = currentSearchResultsParams.origin,
                filteredProvinces = getFilteredProvinces(),
                FavoriteOrigin.LIST,
            ).applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // The flag comes from currentSearchResultsParams, so it follows the params of the last
    // repository update.
    private fun checkToShowAssistedAiSnackbarSuccess() {
        if (currentSearchResultsParams.isAiSearchOrigin) {
            view.showAssistedAiSnackbarSuccess()
        }
    }

    // Formats the current search's filtered province names into the single string passed to the
    // detail, favorite and call flows.
    private fun getFilteredProvinces(): String = filteredProvincesStringBuilder.build(currentSearch.filteredProvinceNames)

    // forceHide wins over everything. Next, with the flag on, the result is the inverse of
    // isGeoLocatedSearchUseCase for currentSearch. With the flag off the result is true. Example:
    // flag on and a geolocated search gives false.
    private fun getSaveSearchButtonVisibilityValue(forceHide: Boolean = false) = when {
        forceHide -> false
        disableGeolocationOnAlertsFeatureFlag.isEnabled() -> isSaveSearchButtonVisible()
        else -> true
    }

    // Both conditions must hold. A missing category is checked as an empty id.
    private fun isAiSearchEnabled(search: Search): Boolean = assistedAiSearchFeatureFlag.isEnabled() &&
        identifyVerticalsUseCase.isSportsCategory(search.categoryId.orEmpty())

    private fun IdentifyVerticalsUseCase.isSportsCategory(categoryId: String) =
        localCategoryRepository.getCategoryTree(categoryId).category1Id == KnownCategories.SPORTS_AND_NAUTICAL.id

    private val SearchResultsParams.isAiSearchOrigin
        get() = origin in setOf(SearchOrigin.HomeSearchAi, SearchOrigin.ListingAi, SearchOrigin.ListingSearchPredefinedAi)

    // Opens one stream per carousel. Each emission updates the carousel row found by carouselId,
    // not a separate row per ad.
    private fun listenForCarouselFavoriteUpdates(
        carouselId: String,
        adIds: List<String>,
    ) {
        disposeOnDestroy(
            favoriteRepository.isFavoriteStream(adIds)
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .subscribeByLoggingErrors { onCarouselFavoriteStatusUpdate(carouselId, it) },
        )
    }

    // updateAd targets the carousel's row id, so one ad's status change rewrites that whole
    // carousel row.
    private fun onCarouselFavoriteStatusUpdate(
        carouselId: String,
        status: AdFavoriteStatus,
    ) = updateAd(carouselId) { existing -> applyCarouselFavoriteStatus(status, existing) }

    private fun applyCarouselFavoriteStatus(
        status: AdFavoriteStatus,
        existing: AdListRow,
    ) = updateCarouselFavoriteStatus(existing, status) ?: existing

    // distinctUntilChanged drops an UpdatedSearch equal to the previous one, so storing the same
    // search again causes no extra reload. Errors are ignored, so a failed stream simply stops
    // delivering updates.
    private fun listenForCurrentSearchChanges() {
        disposeOnDestroy(
            currentSearchRepository.listen()
                .applySchedulers()
                .distinctUntilChanged()
                .delayUntilViewIsAvailable()
                .subscribeByIgnoringErrors { onCurrentSearchUpdated(it) },
        )
    }

    // Order matters. State is swapped before onSearchUpdated, whose stale search check reads
    // currentSearch, and before reloadList, whose pages are fetched with currentSearch.
    private fun onCurrentSearchUpdated(updatedSearch: UpdatedSearch) {
        currentSearch = updatedSearch.search
        currentSearchResultsParams = updatedSearch.searchResultsParams
        onSearchUpdated(updatedSearch.search)

        reloadList()
    }

    // Called for every loaded page, so each page adds its own subscription for its own ad ids, and
    // these live until destroy.
    private fun listenForFavoriteUpdates(adIds: List<String>) {
        disposeOnDestroy(
            favoriteRepository.isFavoriteStream(adIds)
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .subscribeByLoggingErrors(::onFavoriteStatusUpdate),
        )
    }

    // Only rows that are FavoriteAwareAdListItemViewModel change. For other rows
    // updateFavoriteStatus yields null.
    private fun onFavoriteStatusUpdate(status: AdFavoriteStatus) = updateAd(status.adId) { applyFavoriteStatus(status, it) }

    private fun applyFavoriteStatus(
        status: AdFavoriteStatus,
        existing: AdListRow,
    ) = updateFavoriteStatus(existing, status.isFavorite) ?: existing

    // Tied to the view lifetime, unlike favorite toggles, so a pending call flow is disposed when
    // the view goes away.
    private fun onCallClicked(adId: String) {
        disposeOnDestroyView(
            callPhoneUseCase.execute(
                adId,
                ContactScreenContext.AD_LIST,
                view,
                currentSearchResultsParams.origin,
                getFilteredProvinces(),
            ).applySchedulers()
                .subscribeByLoggingErrors(),
        )
    }

    // Carousel impressions are tracked with the carousel id and the search current at collection
    // time.
    private fun onCarouselImpressionsCollected(action: AdListItemAction.CarouselImpressionsCollected) {
        searchAdListTrackingHelper.onCarouselImpressionsCollected(
            carouselId = action.carouselId,
            impressions = action.impressions,
            currentSearch = currentSearch,
        )
    }

    private fun onCarouselInfoClicked(link: String) {
        navigator.navigateToUrlUsingBrowser(view, link)
    }

    // Tracks the old and new category trees before switching. With no current category, the tree
    // for id "0" is used as the old one. The switch then goes through onCategoryUpdated and the
    // repository.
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

    private fun onFavoriteClicked(adId: String) = addOrRemoveFavorite(adId)

    // Shows the message only the first time it is called after a reset.
    private fun onFilteredMessages() {
        if (!isFilteredMessagesShown) {
            isFilteredMessagesShown = true
            view.showFilteredAdsMessage()
        }
    }

    // Errors are logged through Timber and then shown on the view. A success needs no handling
    // here.
    private fun onMessageClicked(adId: String) {
        Breadcrumb.log("SearchResults - contactViaMessage")
        disposeOnDestroyView(
            contactViaMessageUseCase.execute(
                adId,
                ContactScreenContext.AD_LIST,
                currentSearchResultsParams.origin,
                view,
            ).applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(onError = view::showError),
        )
    }

    // Updates chips, sorting and the search bar for a search, and resets per-search state. It does
    // not reload the list, so callers decide that. The stale range check reads currentSearch
    // rather than the argument, so callers must set currentSearch first, as onCurrentSearchUpdated
    // does.
    private fun onSearchUpdated(search: Search) {
        if (currentSearch.containsOldRangeValues()) {
            // old search saved. navigate to start
            currentSearchRepository.clear()
                .blockingAwait()
            navigator.navigateToAppStart(view)
            // Returning here skips all view updates, because the screen is being replaced.
            return
        }
        updateActiveFilters(search)
        updateSorting(search)
        // The new search may have different filtered ads, so the message may show again.
        resetFilteredMessage()
        // Distance positions from the old search no longer match the rows to come.
        resetSearchResultsByDistance()
        view.updateSearch(
            query = search.searchTextFieldValue,
            hint = searchBoxHintBuilder.buildHintFor(search, searchInCurrentCategory = true),
            isAiSearchEnabled = isAiSearchEnabled(search),
        )
    }

    // Tracks the click before leaving for the statistics screen.
    private fun onStatisticsClicked(adId: String) {
        searchAdListTrackingHelper.trackStatisticsClick(adId)
        navigator.navigateToStatistics(adId, view)
    }

    private fun resetFilteredMessage() {
        isFilteredMessagesShown = false
    }

    private fun resetSearchResultsByDistance() {
        searchResultsDistanceFromUser = SearchResultsDistanceFromUser()
    }

    // The loading indicator is shown on subscribe and hidden after success or failure. The result
    // is zipped with the repository's current search, so the success message lists the filters of
    // the search at save time. A failure in either source goes to onSaveSearchError.
    private fun saveSearch() {
        val origin = currentSearchResultsParams.origin
        val saveSearch = saveCurrentSearchUseCase.execute(origin)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .doAfterTerminate { view.hideSaveSearchLoading() }
            .doOnSubscribe { view.showSaveSearchLoading() }
            .doOnError { if (shouldLogError(it)) Timber.e(it) }

        disposeOnDestroy(
            saveSearch
                .zipWith(currentSearchRepository.get())
                .subscribeBy(
                    onSuccess = ::onSaveSearchResult,
                    onError = ::onSaveSearchError,
                ),
        )
    }

    // A not-logged-in error sends the user to login with AfterLoginResult.SaveSearch. Every other
    // error is shown on the view.
    private fun onSaveSearchError(error: Throwable) {
        when (error) {
            is SaveSearchException.UserNotLoggedException -> navigator.navigateToLoginLauncher(view, AfterLoginResult.SaveSearch)
            else -> view.showError(error)
        }
    }

    // A first created alert opens the first saved search dialog, which continues in
    // onFirstSavedSearchAction. Any other result shows success with the applied filters of the
    // zipped search.
    private fun onSaveSearchResult(it: Pair<SaveSearchResult, Search>) {
        val saveSearchResult = it.first
        if (saveSearchResult is SaveSearchResult.AlertCreated && saveSearchResult.firstAlert) {
            view.showFirstSavedSearchDialog()
        } else {
            view.showSearchSavedSuccessfully(getFiltersApplied(searchFilterNaturalLanguageDecorator, it.second))
        }
    }

    // Logs every error except SaveSearchException subtypes other than GenericException. For
    // example, UserNotLoggedException is not logged, while GenericException and any
    // non-SaveSearchException error are.
    private fun shouldLogError(throwable: Throwable) = throwable is SaveSearchException.GenericException || throwable !is SaveSearchException

    // Searches filtered by ad ids keep their chips unchanged.
    private fun updateActiveFilters(search: Search) {
        if (!search.containsAdIdsFilter()) {
            view.updateActiveFilters(activeFiltersViewModelMapper.map(search))
        }
    }

    // Only page one fetches segmentation, in a presenter scope coroutine. On success the value is
    // stored for onReattach and applied. On error it is logged and the previous value is kept.
    // Example: loading page 2 triggers no fetch.
    private fun updateAdvertisingConfiguration(searchResultsPageResult: SearchResultsPageResult) {
        if (searchResultsPageResult.page == 1) {
            DispatchersProvider.presenterScope().launch {
                val search = searchResultsPageResult.search
                when (val advertisingSegmentationResult = getAdvertisingSegmentationDataUseCase(search)) {
                    is GetAdvertisingSegmentationDataResult.Error -> Timber.e(advertisingSegmentationResult.throwable)
                    is GetAdvertisingSegmentationDataResult.Success -> {
                        advertisingSegmentation = advertisingSegmentationResult.data
                        advertisingSegmentation?.let { advertisingProvider.updateSegmentation(it) }
                    }
                }
            }
        }
    }

    // Returns null when the row is not a carousel row, leaving the decision to updateAd.
    private fun updateCarouselFavoriteStatus(
        adListViewModel: AdListRow,
        favoriteStatus: AdFavoriteStatus,
    ) = (adListViewModel as? FavoriteAwareCarouselAdListItemViewModel)
        ?.updateCarouselAdFavoriteStatusTo(favoriteStatus)

    // Returns null when the row cannot show a favorite state.
    private fun updateFavoriteStatus(
        adListViewModel: AdListRow,
        isFavorite: Boolean,
    ) = (adListViewModel as? FavoriteAwareAdListItemViewModel)
        ?.updateFavoriteStatusTo(isFavorite)

    // Page one replaces the positions, with an empty instance when the response has none. Later
    // pages add their positions under their page number. Example: loading pages 1 then 2 gives
    // labels for both pages, and a reload starting again at page 1 drops page 2's labels.
    private fun updateSearchResultsByDistance(page: Int, searchAdsResult: SearchAdsResult) {
        searchResultsDistanceFromUser = if (page == 1) {
            searchAdsResult.searchResultsDistanceFromUser ?: SearchResultsDistanceFromUser()
        } else {
            searchResultsDistanceFromUser.addPositionsForPage(
                page,
                searchAdsResult.searchResultsDistanceFromUser,
            )
        }
    }

    // A null mapping leaves the sorting view unchanged.
    private fun updateSorting(search: Search) {
        sortingViewModelMapper.map(search)?.let { view.updateSorting(it) }
    }
}

// Builds the readable filter list shown after a successful save. Each decorated value is
// capitalized and nulls are dropped, in this fixed order. category, searchLocation and order
// are non-null here, so they always appear. A search with only a keyword therefore yields four
// entries: keyword, category, location and order.
internal fun getFiltersApplied(searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator, search: Search): List<String> {
    val decoratedSearch = searchFilterNaturalLanguageDecorator.withSearch(search)

    return listOfNotNull(
        decoratedSearch.keyword?.capitalized(),
        decoratedSearch.category.capitalized(),
        decoratedSearch.brand?.capitalized(),
        decoratedSearch.getModels()?.capitalized(),
        decoratedSearch.model?.capitalized(),
        decoratedSearch.searchLocation.capitalized(),
        decoratedSearch.zoneName?.capitalized(),
        decoratedSearch.adType?.capitalized(),
        decoratedSearch.sellerType?.capitalized(),
        decoratedSearch.transmissionType?.capitalized(),
        decoratedSearch.doors?.capitalized(),
        decoratedSearch.color?.capitalized(),
        decoratedSearch.minPower?.capitalized(),
        decoratedSearch.maxPower?.capitalized(),
        decoratedSearch.minPrice?.capitalized(),
        decoratedSearch.maxPrice?.capitalized(),
        decoratedSearch.minYear?.capitalized(),
        decoratedSearch.maxYear?.capitalized(),
        decoratedSearch.minCC?.capitalized(),
        decoratedSearch.maxCC?.capitalized(),
        decoratedSearch.certified?.capitalized(),
        decoratedSearch.order.capitalized(),
        decoratedSearch.minRooms?.capitalized(),
        decoratedSearch.maxRooms?.capitalized(),
        decoratedSearch.minBathRooms?.capitalized(),
        decoratedSearch.maxBathRooms?.capitalized(),
        decoratedSearch.minArea?.capitalized(),
        decoratedSearch.maxArea?.capitalized(),
        decoratedSearch.distanceToBeach?.capitalized(),
        decoratedSearch.garageType?.capitalized(),
        decoratedSearch.minKm?.capitalized(),
        decoratedSearch.maxKm?.capitalized(),
        decoratedSearch.warranty?.capitalized(),
        decoratedSearch.loadCapacity?.capitalized(),
        decoratedSearch.maxWeight?.capitalized(),
        decoratedSearch.getSeats()?.capitalized(),
        decoratedSearch.getEnvironmentalLabel()?.capitalized(),
        decoratedSearch.getExtras()?.capitalized(),
        decoratedSearch.getFloors()?.capitalized(),
        decoratedSearch.itemCondition?.capitalized(),
    )
}
