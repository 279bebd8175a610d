/*
 * Presents the user's favorite ads as a paged list, adapting the shared ad list base presenter to
 * favorites. Each page comes from the favorites use case, is tracked, wrapped in a page result and
 * mapped to rows. Loading a page also subscribes to favorite-status updates for that page's ad
 * ids, so a row disappears once its ad stops being a favorite. The deletedAds list is shared state
 * between that subscription and row removal, and keeps one unfavorite from removing the same row
 * twice. Row actions are routed to navigation, contact, tracking or favorite toggling, and actions
 * this screen does not support throw.
 */
package com.alberio.features.favoritelist

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.BaseAdListPresenter
import com.alberio.adListCommon.FavoritesPageResult
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.features.favoritelist.logic.GetFavoriteAdsUseCase
import com.alberio.features.favoritelist.tracking.FavoritesTrackingHelper
import com.alberio.features.favoritelist.ui.FavoritesUI
import com.alberio.features.favoritelist.viewModel.FavoritesViewModelMapper
import com.alberio.kollection.pagination.PaginationConfig
import com.alberio.navigation.Navigator
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoritesPresenter(
    private val getFavoriteAdsUseCase: GetFavoriteAdsUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val adListItemViewModelMapper: FavoritesViewModelMapper,
    private val navigator: Navigator,
    private val favoritesTrackingHelper: FavoritesTrackingHelper,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase
) : BaseAdListPresenter<FavoritesUI, FavoritesPageResult>(adListHeaderViewModelMapper) {

    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.FAVORITES

    // Ads removed locally, so later favorite updates for them are ignored
    private var deletedAds: List<String> = emptyList()

    /**
     * The base class handles the change first; the favorites tracker is then told the new cell
     * type.
     */
    override fun onCellTypeChanged(adsCellType: AdsCellType) {
        super.onCellTypeChanged(adsCellType)
        favoritesTrackingHelper.onCellTypeChanged(adsCellType)
    }

    fun onDeleteAllClicked() {
        // Only asks for confirmation; nothing is deleted until onDeleteAllConfirmed runs.
        view.showDeleteAllConfirmation()
    }

    private fun addToDeletedAdList(adId: String) {
        // On a read-only List var, += builds a new list and reassigns it. An id is added only
        // after the isDeletedAdItem check in listenForFavoriteUpdates has found it missing, so
        // each id appears at most once.
        deletedAds += adId
    }

    /**
     * On success the whole list is reloaded rather than rows removed one by one; on failure the
     * error goes to the view and the list stays as it was.
     */
    fun onDeleteAllConfirmed() {
        disposeOnDestroyView(
            favoriteRepository.deleteAllFavorites().applySchedulers().delayUntilViewIsAvailable()
                .subscribeBy(
                    onError = { view.showError(it) },
                    onComplete = { reloadList() }
                )
        )
    }

    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        favoritesTrackingHelper.onImpressionsCollected(impressions)
    }

    override fun onItemAction(action: AdListItemAction) {
        // Favorites supports only row, favorite, message, call, statistics, load-more and
        // cell-type actions. Every other action type throws UnhandledAdListItemActionException.
        // SaveSearchClicked is matched by equality (no is), unlike the other branches, which are
        // type checks.
        when (action) {
            is AdListItemAction.SearchResults.FavoriteClicked -> onFavoriteClicked(action.adId)
            is AdListItemAction.SearchResults.MessageClicked -> onMessageClicked(action.adId)
            is AdListItemAction.RowClicked -> navigator.navigateToAdDetail(action.adId, view)
            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action)
            is AdListItemAction.MyAds -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.ShowMoreClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.LoadMoreClicked -> onRetryClicked()
            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)
            is AdListItemAction.HorizontalCarouselInfoClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselItemClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselFavItemClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.CarouselImpressionsCollected -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.SearchResults.CallClicked -> onCallClicked(action.adId)
            is AdListItemAction.SearchResults.CategorySuggestionClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.SearchResults.ContactClicked, AdListItemAction.SearchResults.SaveSearchClicked, is AdListItemAction.SearchResults.OneTapFilterClicked -> throw UnhandledAdListItemActionException(action)
        }
    }

    override fun onScreenView() {
        favoritesTrackingHelper.onStart()
    }

    /**
     * The cell type comes from the stored user preference, which updateCellType writes back.
     */
    override fun provideCellType(): Single<AdsCellType> =
        userPreferencesAgent.getAdsCellTypePreference()

    override fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow =
        adListItemViewModelMapper.map(ad, cellType, source)

    /**
     * The favorites use case gets the page number, the fixed page size and the timestamp. Page 2
     * with a page size of 20 requests that page of 20 ads. The raw ad list is tracked before it is
     * wrapped, and the status watcher starts only once the page result exists, so it watches
     * exactly that page's ids.
     */
    override fun providePageList(page: Int, timestamp: String?): Single<FavoritesPageResult> {
        return getFavoriteAdsUseCase
            .execute(page, PaginationConfig.pageSize, timestamp)
            .doOnSuccess { adList -> favoritesTrackingHelper.trackAdListLoad(page, adList) }
            .map { adList -> FavoritesPageResult(adList, page, null) }
            .doOnSuccess { adListPageResult -> listenForFavoriteUpdates(adListPageResult.adIds()) }
    }

    override fun provideListViewModel(adListPageResult: FavoritesPageResult, adsCellType: AdsCellType): Single<List<AdListRow>> =
        adListItemViewModelMapper.map(adListPageResult, adsCellType)

    override fun updateCellType(newAdsCellType: AdsCellType) {
        // Persists the choice so that provideCellType returns it on the next load.
        userPreferencesAgent.updateAdsCellTypePreference(newAdsCellType)
    }

    /**
     * The shared header mapper's header, as it is (the header row has no sticky flag here).
     */
    override fun provideHeaderViewModel(adListPageResult: FavoritesPageResult, adsCellType: AdsCellType): AdListRow.Header =
        adListHeaderViewModelMapper
            .map(adListPageResult, adsCellType)

    private fun onFavoriteClicked(adId: String) {
        // Toggles the favorite state; the list does not change here. Row removal happens when the
        // status stream reports the change. This call is tied to disposeOnDestroy, while the
        // contact calls use disposeOnDestroyView.
        disposeOnDestroy(
            addOrRemoveFavoriteUseCase
                .execute(adId, AdActionScreenContext.AdList, view, null)
                .applySchedulers()
                .subscribeByLoggingErrors()
        )
    }

    private fun onFavoriteRemoved(adId: String) {
        // Removes the visible row first, then records the id so later non-favorite reports for it
        // are skipped.
        removeAd(adId)
        addToDeletedAdList(adId)
    }

    private fun onMessageClicked(adId: String) {
        // Leaves a breadcrumb before the contact attempt, so the attempt is logged even if the use
        // case fails.
        Breadcrumb.log("Favorites - contactViaMessage")
        // Errors are logged and then shown on the view; success needs no handling here.
        disposeOnDestroyView(
            contactViaMessageUseCase.execute(adId, ContactScreenContext.AD_LIST, null, view)
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(onError = view::showError)
        )
    }

    private fun onCallClicked(adId: String) {
        // Tracking is recorded before the call use case runs, so it counts the tap whatever the
        // call's outcome.
        favoritesTrackingHelper.onCallClicked()
        disposeOnDestroyView(
            callPhoneUseCase.execute(adId, ContactScreenContext.AD_LIST, view, null)
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(onError = view::showError)
        )
    }

    private fun onStatisticsClicked(action: AdListItemAction) {
        // Tracks the click, then opens the statistics screen for the same ad id.
        favoritesTrackingHelper.trackStatisticsClick(action.adId)
        navigator.navigateToStatistics(action.adId, view)
    }

    /**
     * Each loaded page starts its own watcher for that page's ad ids. The watchers are disposed
     * when the list reloads, so a reload does not pile up duplicate subscriptions. Only a status
     * that has turned non-favorite removes a row; a favorite status clears the ad from deletedAds.
     */
    private fun listenForFavoriteUpdates(adIds: List<String>) {
        (
            favoriteRepository
                    .isFavoriteStream(adIds)
                    .applySchedulers()
                    .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors { status ->
                val isDeletedAdItem = deletedAds.contains(status.adId)

                // The stream can report the same ad as non-favorite more than once. An id already
                // in deletedAds has already had its row removed, so this check keeps removeAd from
                // running twice for it. A favorite status clears the id, so an ad favorited again
                // is removed once more when it is unfavorited.
                if (status.isFavorite) {
                    deletedAds -= status.adId
                } else if (!isDeletedAdItem) {
                    // Ad "a1" reported non-favorite while absent from deletedAds loses its row and
                    // is added. A second non-favorite report for "a1" is then skipped until a
                    // favorite report removes it from the list again.
                    onFavoriteRemoved(status.adId)
                }
            }
        ).disposeOnReloadList()
    }
}
