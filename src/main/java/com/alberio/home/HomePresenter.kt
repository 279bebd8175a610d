/*
 * Runs the home screen: it loads categories, pop-ups, a recommended-ads carousel, an AI search
 * banner and a paged list of home ads, and turns taps into navigation, tracking and favorite
 * changes. The base list presenter calls back into the provide* overrides to fetch pages and build
 * rows, and onItemAction routes each row action to a private handler. The shownSearch field links
 * the pieces: providePageList writes it, and favorite origins, impression events and the reattach
 * filter read it. The first page is not loaded on attach; onReattach loads it once
 * updateHomeSearchAction emits a search that differs from the one shown.
 */
package com.alberio.home

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.BaseAdListPresenter
import com.alberio.adListCommon.HomeResultsPageResult
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.FavoriteAwareAdListItemViewModel
import com.alberio.adListCommon.viewModel.FavoriteAwareCarouselAdListItemViewModel
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.ai.search.error.BadCategoryException
import com.alberio.ai.search.usecase.GetAiSearchFiltersUseCase
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.rx.toSingle
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.search.NavigateToSearchResultsSelectingCategoryUseCase
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.domain.search.tracking.toTracking
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.experiments.featureFlags.HomeRecommendedAdCarouselFeatureFlag
import com.alberio.experiments.featureFlags.NearToMeFeatureFlag
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.home.categories.HomeCategoriesRepository
import com.alberio.home.logic.HomeAdRecommended
import com.alberio.home.logic.HomeSearch
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.SearchAdsForHomeUseCase
import com.alberio.home.logic.ShowPopUpsUseCase
import com.alberio.home.tracking.HomeMerchantTrackingDataBuilder
import com.alberio.home.tracking.HomeTrackingCompanion
import com.alberio.home.ui.actions.UpdateHomeSearchAction
import com.alberio.home.ui.mapper.HomeAdCarouselItemViewModelMapper
import com.alberio.home.ui.mapper.HomeSearchViewModelMapper
import com.alberio.home.viewmodel.HomeAdListRowMapper
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.error.ErrorEvent
import com.alberio.tracking.events.home.HomeCategoryCarouselClicked
import com.alberio.tracking.events.home.HomeLastSearchClick
import com.alberio.tracking.events.home.HomeSearchBarClick
import com.alberio.tracking.events.home.HomeShowAllCategories
import com.alberio.tracking.events.home.HomeShowMoreAds
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.tracking.screens.HomeScreen
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.userPrefs.UserPreferencesAgent
import com.alberio.worker.WorkersRunner
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Presenter for HomeUi whose page type is HomeResultsPageResult. Its constructor takes the header
 * mapper only to hand it to BaseAdListPresenter, so it keeps no field for it.
 */
@StabilityInferred(parameters = 0)
class HomePresenter(
    private val homeCategoriesRepository: HomeCategoriesRepository,
    private val homeCategoryViewModelMapper: HomeCategoryViewModelMapper,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val deferredDeepLinkRepository: DeferredDeepLinkRepository,
    private val showPopUpsUseCase: ShowPopUpsUseCase,
    private val homeTrackingCompanion: HomeTrackingCompanion,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val adListItemViewModelMapper: HomeAdListRowMapper,
    private val favoriteRepository: FavoriteRepository,
    private val searchAdsForHomeUseCase: SearchAdsForHomeUseCase,
    adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val workersRunner: WorkersRunner,
    private val navigateToSearchResultsSelectingCategoryUseCase: NavigateToSearchResultsSelectingCategoryUseCase,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase,
    private val updateHomeSearchAction: UpdateHomeSearchAction,
    private val homeSearchViewModelMapper: HomeSearchViewModelMapper,
    private val homeMerchantTrackingDataBuilder: HomeMerchantTrackingDataBuilder,
    private val recommendedAdsForHomeCarouselUseCase: RecommendedAdsForHomeCarouselUseCase,
    private val homeAdCarouselItemViewModelMapper: HomeAdCarouselItemViewModelMapper,
    private val homeRecommendedAdCarouselFeatureFlag: HomeRecommendedAdCarouselFeatureFlag,
    private val addOrRemoveCarouselAdFavoriteUseCase: AddOrRemoveCarouselAdFavoriteUseCase,
    private val ptaNavigator: PTANavigator,
    private val isNearToMeFeatureFlag: NearToMeFeatureFlag,
    private val assistedAiSearchFeatureFlag: AssistedAiSearchFeatureFlag,
    private val getAiSearchFiltersUseCase: GetAiSearchFiltersUseCase,
    private val stringResourceRepository: StringResourcesRepository
) : BaseAdListPresenter<HomeUi, HomeResultsPageResult>(
    adListHeaderViewModelMapper
) {
    // Set to true when a recommended carousel has been pushed to the view.
    private var homeAdRecommendedCarouselIsShowed = false

    // Turned off so that attaching does not fetch a page; onReattach starts the first load
    // instead, once a new home search arrives.
    override val loadFirstPageOnAttach = false

    // The home search last given to the view, or null before the first page. Favorite origins,
    // impression events and the onReattach filter all read it.
    private var shownSearch: HomeSearch? = null

    // The listed rows' favorite streams. The rows outlive a destroyed view, so the streams last
    // until the list reloads or the presenter is destroyed.
    private val favoriteUpdatesDisposables = CompositeDisposable()

    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.HOME

    private fun addOrRemoveAdToFavorites(
        id: String,
        favoriteOrigin: FavoriteOrigin
    ) {
        // Uses the given origin, which comes either from getFavoriteOrigin or from the fixed
        // recommender origin. Errors are logged, and the subscription lasts until the presenter is
        // destroyed.
        addOrRemoveFavoriteUseCase
            .execute(id, AdActionScreenContext.Home, view, null, favoriteOrigin = favoriteOrigin)
            .applySchedulers()
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    private fun addOrRemoveCarouselAdToFavorites(id: String) {
        // Carousel favorites always use getFavoriteOrigin, and their errors are dropped rather
        // than logged.
        addOrRemoveCarouselAdFavoriteUseCase
            .invoke(id, AdActionScreenContext.Home, view, getFavoriteOrigin())
            .applySchedulers()
            .subscribeByIgnoringErrors {}
            .disposeOnDestroy()
    }

    // Example: if the shown search is the default search, the result is HOME_SHIPMENT_AVAILABLE
    // whatever the flag says. If there is no search yet or it is not the default, the result is
    // HOME_NEAR_ME when NearToMe is on and LIST when it is off.
    private fun getFavoriteOrigin(): FavoriteOrigin = if (shownSearch?.isDefaultSearch == true) {
        FavoriteOrigin.HOME_SHIPMENT_AVAILABLE
    } else {
        if (isNearToMeFeatureFlag.isEnabled()) {
            FavoriteOrigin.HOME_NEAR_ME
        } else {
            FavoriteOrigin.LIST
        }
    }

    // The "all categories" entry carries an empty category id
    private fun isAllCategories(homeCategoryId: String) = homeCategoryId == ""

    // Read again on every call, so a change to the flag shows up on the next reattach.
    private fun isAssistedAiSearchEnabled(): Boolean = assistedAiSearchFeatureFlag.isEnabled()

    // Every status for the carousel's ads updates one row, the one found by the carousel name, not
    // one row per ad. The subscription is dropped on list reload, so each page load starts a new
    // stream.
    private fun listenForCarouselFavoriteUpdates(carouselName: String, adIds: List<String>) {
        favoriteRepository
            .isFavoriteStream(adIds)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors { favoriteStatus ->
                updateAd(carouselName) { adViewModel -> updateCarouselFavoriteStatus(adViewModel, favoriteStatus) ?: adViewModel }
            }
            .disposeOnReloadList()
    }

    // Each emission updates the row whose key is the emitted ad id. These streams are dropped on
    // list reload, as the rows are.
    private fun listenForFavoriteUpdates(ids: List<String>) {
        favoriteRepository
            .isFavoriteStream(ids)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors { favoriteStatus ->
                updateAd(favoriteStatus.adId) { adViewModel ->
                    updateFavoriteStatus(adViewModel, favoriteStatus.isFavorite) ?: adViewModel
                }
            }
            .addTo(disposablesOnDestroy, favoriteUpdatesDisposables)
    }

    override fun reloadList() {
        favoriteUpdatesDisposables.clear()
        super.reloadList()
    }

    // Runs in the presenter's coroutine scope. On any exception the error goes to Timber.wtf and
    // the view keeps its previous categories.
    private fun loadHomeCategories() {
        DispatchersProvider.presenterScope().launch {
            try {
                val categories = homeCategoriesRepository.getAll()
                // getAll suspends, so the view is updated only after the data is ready.
                view.update(homeCategoryViewModelMapper.map(categories))
            } catch (e: Exception) {
                Timber.wtf(e)
            }
        }
    }

    // Does nothing while the carousel flag is off. Otherwise the results wait until the view is
    // available and then reach updateRecommendedAdCarousel.
    private fun loadRecommendedAds() {
        if (homeRecommendedAdCarouselFeatureFlag.isEnabled()) {
            recommendedAdsForHomeCarouselUseCase()
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .subscribeByLoggingErrors(::updateRecommendedAdCarousel)
                .disposeOnDestroy()
        }
    }

    // Used both for list rows and for horizontal carousel items, so both are tracked in the same
    // way.
    private fun onAdClick(action: AdListItemAction) {
        homeTrackingCompanion.onAdClick()
        navigator.navigateToAdDetail(adId = action.adId, navigationAwareComponent = view)
    }

    private fun onAllCategoriesClicked() {
        trackingDispatcher.trackEvent(HomeShowAllCategories)
        // Opens category selection with no category chosen yet.
        val params = SearchResultsParams(origin = SearchOrigin.HomeAllCategories)
        navigateToSearchResultsSelectingCategoryUseCase(view, params)
            .applySchedulers()
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    // Tracked before the call starts. A failure is logged and then shown on the view. The
    // subscription ends with the view, not with the presenter.
    private fun onCallClicked(adId: String) {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
        callPhoneUseCase
            .execute(adId, ContactScreenContext.AD_HOME, view, null)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroyView()
    }

    // The origin is fixed at the time of the click, from the search shown then.
    private fun onFavoriteClicked(adId: String) = addOrRemoveAdToFavorites(adId, getFavoriteOrigin())

    // Leaves a debug breadcrumb instead of a tracking event. Note that the use case takes null
    // before view, which is the reverse of the call use case.
    private fun onMessageClicked(adId: String) {
        Breadcrumb.log("Home - contactViaMessage")
        contactViaMessageUseCase
            .execute(adId, ContactScreenContext.AD_HOME, null, view)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroyView()
    }

    // Leads to the search results with no category or filters set.
    private fun onShowMoreAdsClicked() {
        trackingDispatcher.trackEvent(HomeShowMoreAds)
        navigator.navigateToSearchResults(
            navigationAwareComponent = view,
            searchResultsParams = SearchResultsParams(origin = SearchOrigin.HomeShowMore)
        )
    }

    private fun onStatisticsClicked(action: AdListItemAction) {
        navigator.navigateToStatistics(action.adId, view)
    }

    // Showing the banner depends only on the flag. The presenter has no hide call for it.
    private fun showAssistedAiSearchBanner() {
        if (isAssistedAiSearchEnabled()) {
            view.showAssistedAiSearchBanner()
        }
    }

    // The screen view is tracked here and not in onScreenView. It is recorded only when the use
    // case reports that no pop-up was shown.
    private fun showPendingPopUps() {
        showPopUpsUseCase(view)
            .applySchedulers()
            .subscribeByLoggingErrors {
                if (it == ShowPopUpsUseCase.Result.NothingDisplayed) {
                    trackingDispatcher.trackScreen(HomeScreen)
                }
            }
            .disposeOnDestroyView()
    }

    // Gives null when the row is not a carousel row, so other row types are left unchanged.
    private fun updateCarouselFavoriteStatus(adListViewModel: AdListRow, favoriteStatus: AdFavoriteStatus): AdListRow? =
        (adListViewModel as? FavoriteAwareCarouselAdListItemViewModel)?.updateCarouselAdFavoriteStatusTo(favoriteStatus)

    // Gives null for rows that are not favorite-aware list items.
    private fun updateFavoriteStatus(adListViewModel: AdListRow, isFavorite: Boolean): AdListRow? =
        (adListViewModel as? FavoriteAwareAdListItemViewModel)?.updateFavoriteStatusTo(isFavorite)

    // Stores the search before rendering it, so callers that later read shownSearch see this
    // value.
    private fun updateHomeSearch(homeSearch: HomeSearch) {
        shownSearch = homeSearch
        val homeSearchViewModel = homeSearchViewModelMapper.map(homeSearch)
        view.updateHomeSearch(homeSearchViewModel)
    }

    // Marked internal rather than private so it can be called from outside the class as well as by
    // loadRecommendedAds. Duplicate ids are removed and the first one kept. Example: items with
    // ids a, b, a become a, b.
    internal fun updateRecommendedAdCarousel(recommendedAds: List<HomeAdRecommended>) {
        homeAdRecommendedCarouselIsShowed = true
        val recommendedAdCarousel = homeAdCarouselItemViewModelMapper.map(recommendedAds)
        view.updateRecommendedAds(recommendedAdCarousel.distinctBy { it.id })
    }

    // True when the NearToMe flag is off. In that case a changed home search reloads the list
    // instead of paging.
    fun isPaginationDisabled() = !isNearToMeFeatureFlag.isEnabled()

    // Runs in the presenter scope. The loading indicator appears first, and the success or failure
    // branch runs before the indicator is hidden.
    fun onAssistedAiSearchSubmit(searchText: String) {
        DispatchersProvider.presenterScope().launch {
            view.showAssistedAiSearchLoading()
            // Gives a Result: success holds a built search, and failure holds the error.
            val searchFilters = getAiSearchFiltersUseCase.getFiltersFromTextSearch(searchText)

            // On success, the code awaits the search with the AI origin and with one-tap filters
            // left untouched, and it asks for the AI search to be replaced with suggested
            // searches.
            searchFilters
                .onSuccess { builtSearch ->
                    try {
                        searchWithBuiltSearchUseCase(
                            search = builtSearch,
                            view = view,
                            searchParams = SearchResultsParams(origin = SearchOrigin.HomeSearchAi)
                        ).await()
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.e(e)
                        view.showSnackbarError(isBadCategoryError = false)
                    }
                }.onFailure { error ->
                    trackingDispatcher.trackEvent(
                        ErrorEvent.ErrorViewed.BadCategory(
                            SearchOrigin.HomeSearchAi.toTracking()
                        )
                    )
                    // Every failure sends the same tracking event, but the flag is true only for
                    // BadCategoryException. Any other error shows the general snackbar.
                    view.showSnackbarError(isBadCategoryError = error is BadCategoryException)
                }
            // Comes after the await, so the indicator stays up until the search flow has finished.
            view.hideAssistedAiSearchLoading()
        }
    }

    // Calls super first so the base presenter is set up before the deep link and worker steps.
    override fun onAttach() {
        super.onAttach()
        // A deferred deep link, if one is emitted, is opened from here. Errors go to Timber at
        // error level and are also logged by the subscriber.
        deferredDeepLinkRepository.getDeferredDeepLink()
            .doOnError(Timber::e)
            .applySchedulers()
            .subscribeByLoggingErrors { navigator.navigateToDeepLink(view, it) }
            .disposeOnDestroyView()
        // Lets the workers runner know that the home screen was created, on each attach.
        workersRunner.onHomeCreate()
    }

    // The carousel click is always tracked, and the id then decides the route.
    fun onCategoryClicked(homeCategoryId: String) {
        trackingDispatcher.trackEvent(HomeCategoryCarouselClicked)
        if (isAllCategories(homeCategoryId)) {
            onAllCategoriesClicked()
        } else {
            // A real category id skips the category picker and opens results for that category.
            navigateToSearchResultsSelectingCategoryUseCase(
                view = view,
                searchResultsParams = SearchResultsParams(origin = SearchOrigin.HomeCategories),
                categoryId = homeCategoryId
            )
                .applySchedulers()
                .subscribeByLoggingErrors()
                .disposeOnDestroy()
        }
    }

    // Sends the stored search without resetting or updating one-tap filters. No schedulers are
    // applied here, unlike the other chains.
    fun onHomeSearchHeaderClick(homeSearch: HomeSearch) {
        trackingDispatcher.trackEvent(HomeLastSearchClick)
        searchWithBuiltSearchUseCase(
            search = homeSearch.search,
            view = view,
            searchParams = SearchResultsParams(origin = SearchOrigin.HomeLastSearch)
        )
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    // Impressions are sent together with the shown search and the NearToMe state, so their context
    // matches the list that was shown.
    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        val event = homeMerchantTrackingDataBuilder
            .build(impressions, shownSearch, isNearToMeFeatureFlag.isEnabled())
        trackingDispatcher.trackEvent(event)
    }

    // The home list must never emit the actions that throw UnhandledAdListItemActionException, or
    // the handler crashes. LoadMoreClicked reuses the base retry, and carousel item clicks share
    // the row click path.
    override fun onItemAction(action: AdListItemAction) {
        when (action) {
            is AdListItemAction.SearchResults.FavoriteClicked -> onFavoriteClicked(action.adId)

            is AdListItemAction.SearchResults.MessageClicked -> onMessageClicked(action.adId)

            is AdListItemAction.SearchResults.CallClicked -> onCallClicked(action.adId)

            is AdListItemAction.RowClicked -> onAdClick(action)

            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action)

            is AdListItemAction.LoadMoreClicked -> onRetryClicked()

            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)

            is AdListItemAction.ShowMoreClicked -> onShowMoreAdsClicked()

            is AdListItemAction.MyAds, is AdListItemAction.HorizontalCarouselInfoClicked,
            -> throw UnhandledAdListItemActionException(action)

            is AdListItemAction.HorizontalCarouselItemClicked -> onAdClick(action)

            is AdListItemAction.HorizontalCarouselFavItemClicked -> addOrRemoveCarouselAdToFavorites(action.adId)

            is AdListItemAction.CarouselImpressionsCollected,
            -> throw UnhandledAdListItemActionException(action)

            is AdListItemAction.SearchResults.CategorySuggestionClicked,
            is AdListItemAction.SearchResults.SaveSearchClicked,
            is AdListItemAction.SearchResults.ContactClicked,
            is AdListItemAction.SearchResults.OneTapFilterClicked,
            -> throw UnhandledAdListItemActionException(action)
        }
    }

    // Opens the publish flow with the draft's category and progress, and tags it as a draft
    // resumed from home.
    fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int) {
        ptaNavigator.navigateToPublishAd(
            view,
            PublishAdNavigationParams(
                categoryId,
                draftProgress,
                PTADraftUsedEventOrigin.HOME
            ),
            PublishAdScreenContext.PTA_DRAFT
        )
    }

    // The order matters: super runs first, then categories, pop-ups, carousel and banner load
    // again. The stored search is shown again before new searches are handled.
    override fun onReattach() {
        super.onReattach()
        loadHomeCategories()
        showPendingPopUps()
        loadRecommendedAds()
        showAssistedAiSearchBanner()
        // Pushes the last search back to the view without waiting for a new load.
        shownSearch?.let { updateHomeSearch(it) }
        // Emissions equal to shownSearch are dropped. With no previous search, any emission
        // passes. The subscription is dropped when the screen pauses.
        updateHomeSearchAction()
            .applySchedulers()
            .filter { it != shownSearch }
            .subscribeByLoggingErrors {
                // The first search to arrive while the list is still Initial starts the first
                // page.
                if (presenterState is AdListPresenterState.Initial) {
                    loadFirstPage()
                } else if (!isNearToMeFeatureFlag.isEnabled()) {
                    reloadList()
                }
            }
            .disposeOnPause()
    }

    // Uses the shown search but not the NearToMe flag, unlike list impressions.
    fun onRecommendedAdImpressionsCollected(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        val event = homeMerchantTrackingDataBuilder.buildRecommendedCarousel(impressions, shownSearch)
        trackingDispatcher.trackEvent(event)
    }

    // Always uses the recommender origin, whatever search is shown.
    fun onRecommenderFavoriteClicked(adId: String) {
        addOrRemoveAdToFavorites(adId, FavoriteOrigin.HOME_RECOMMENDER)
    }

    // Left empty because screen tracking is done in showPendingPopUps.
    override fun onScreenView() {}

    // The placeholder is read from string resources on each click.
    fun onSearchBarClick() {
        trackingDispatcher.trackEvent(HomeSearchBarClick)
        navigator.navigateToSuggestedSearches(
            view,
            SuggestedSearchesParams(
                trackingScreenContext = TrackingScreenContext.HOME,
                title = stringResourceRepository[R.string.home_header_search]
            )
        )
    }

    // Always SMALL. updateCellType stores the preference but is not read here.
    override fun provideCellType(): Single<AdsCellType> = AdsCellType.SMALL.toSingle()

    // Home lists have no header, during loading or after it.
    override fun provideHeaderViewModel(
        adListPageResult: HomeResultsPageResult,
        adsCellType: AdsCellType
    ): AdListRow.Header? = null

    override fun provideListItemViewModel(
        ad: AdDefinition,
        cellType: AdsCellType,
        source: AdListRow
    ): AdListRow = adListItemViewModelMapper.map(ad, cellType, source)

    // The row mapper builds the whole page, carousel included, as a Single.
    override fun provideListViewModel(
        adListPageResult: HomeResultsPageResult,
        adsCellType: AdsCellType
    ): Single<List<AdListRow>> =
        adListItemViewModelMapper.map(adListPageResult, adsCellType)

    override fun provideLoadingHeaderViewModel(adsCellType: AdsCellType): AdListRow.Header? = null

    // The NearToMe flag is read on each page request, so pages follow the flag's current value.
    override fun providePageList(page: Int, timestamp: String?) = searchAdsForHomeUseCase(
        isNearToMeFeatureFlag.isEnabled(),
        page,
        timestamp
    )
        .applySchedulers()
        .doOnSuccess { updateHomeSearch(it.homeSearch) }
        .doOnSuccess {
            // Each page opens one more favorite stream for the ids on that page.
            listenForFavoriteUpdates(it.searchResults.adIds())
            // The carousel listener is started only when the page has a horizontal carousel with a
            // non-null id.
            it.searchResults.horizontalCarousel?.id?.let { id ->
                listenForCarouselFavoriteUpdates(
                    carouselName = id,
                    adIds = it.searchResults.carouselAdIds()
                )
            }
        }
        .map { it.searchResults }

    // Writes the new cell type to user preferences only.
    override fun updateCellType(newAdsCellType: AdsCellType) {
        userPreferencesAgent.updateAdsCellTypePreference(newAdsCellType)
    }
}
