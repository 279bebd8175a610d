/*
 * Presents the list of favorite ads by loading pages through the base list presenter, mapping them
 * to rows and reporting the favorite count to the view. Each loaded page starts a subscription to
 * the favorite status of its ad ids. When one of those ads stops being a favorite, its row is
 * removed once and the count goes down by one. List actions are routed to favorite toggling,
 * calling, messaging, statistics, detail navigation, retry or cell-type change, and actions that
 * don't belong here throw. Deleting all favorites reloads the list when it completes.
 */
package com.alberio.features.favoritelist

import androidx.compose.runtime.internal.StabilityInferred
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
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.features.favoritelist.logic.GetFavoriteAdsUseCase
import com.alberio.features.favoritelist.logic.GetNumberOfFavoritesUseCase
import com.alberio.features.favoritelist.tracking.FavoritesTrackingHelper
import com.alberio.features.favoritelist.ui.NewFavoritesUI
import com.alberio.features.favoritelist.viewModel.FavoritesViewModelMapper
import com.alberio.kollection.pagination.PaginationConfig
import com.alberio.navigation.Navigator
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.jetbrains.annotations.VisibleForTesting

@StabilityInferred(parameters = 0)
class NewFavoritesPresenter(
    private val getFavoriteAdsUseCase: GetFavoriteAdsUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val adListItemViewModelMapper: FavoritesViewModelMapper,
    private val navigator: Navigator,
    private val favoritesTrackingHelper: FavoritesTrackingHelper,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val getNumberOfFavoritesUseCase: GetNumberOfFavoritesUseCase
) : BaseAdListPresenter<NewFavoritesUI, FavoritesPageResult>(
    adListHeaderViewModelMapper = adListHeaderViewModelMapper,
) {

    /**
     * Replaced by the count from each loaded page's response in providePageList, then lowered by
     * one for each removal handled in updateLocalAttrs.
     */
    @VisibleForTesting var numFavorites = 0

    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.FAVORITES

    /**
     * Ids whose removal has already been applied, so a repeated non-favorite emission for the same
     * ad doesn't remove a row or lower the count twice; an id leaves this list when the ad is
     * reported as a favorite again.
     */
    private var deletedAds = emptyList<String>()

    private fun listenForFavoriteUpdates(adIds: List<String>) {
        // Disposed when the list reloads, so status updates for the ids of an earlier load stop
        // reaching handle; emissions wait until the view is available before touching the list.
        favoriteRepository.isFavoriteStream(adIds)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors { status -> status.handle() }
            .disposeOnReloadList()
    }

    private fun onCallClicked(adId: String) {
        favoritesTrackingHelper.onCallClicked()

        // Errors from the call flow are logged and then shown on the view; the subscription is
        // tied to the view's lifetime.
        callPhoneUseCase.execute(
            adId,
            ContactScreenContext.AD_LIST,
            navigationAwareComponent = view,
            searchOrigin = null
        )
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError
            )
            .disposeOnDestroyView()
    }

    private fun onFavoriteClicked(adId: String) {
        // No row is changed here: a removal reaches the list only through the status stream from
        // listenForFavoriteUpdates. This call uses disposeOnDestroy, unlike the contact actions,
        // which use disposeOnDestroyView.
        addOrRemoveFavoriteUseCase.execute(
            adId,
            screenContext = AdActionScreenContext.AdList,
            navigationAwareComponent = view,
            searchOrigin = null
        )
            .applySchedulers()
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    // Side effects for the removal of a favorite
    private fun onFavoriteRemoved(adId: String) {
        // removeAd drops the row, and updateLocalAttrs then records the id and lowers the count;
        // handle calls this only for ids not already in deletedAds.
        removeAd(adId)
        updateLocalAttrs(adId)
    }

    private fun onMessageClicked(adId: String) {
        Breadcrumb.log("Favorites - contactViaMessage")
        contactViaMessageUseCase.execute(adId, ContactScreenContext.AD_LIST, null, view)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError
            )
            .disposeOnDestroyView()
    }

    private fun onStatisticsClicked(action: AdListItemAction) {
        favoritesTrackingHelper.trackStatisticsClick(action.adId)
        navigator.navigateToStatistics(action.adId, view)
    }

    override fun onCellTypeChanged(adsCellType: AdsCellType) {
        super.onCellTypeChanged(adsCellType)
        favoritesTrackingHelper.onCellTypeChanged(adsCellType)
    }

    fun onDeleteAllConfirmed() {
        // On completion the list reloads, which also disposes the status subscriptions from
        // listenForFavoriteUpdates; on error the view shows it and the list stays as it was.
        favoriteRepository.deleteAllFavorites()
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeBy(
                onError = { error -> view.showError(error) },
                onComplete = { reloadList() }
            )
            .disposeOnDestroyView()
    }

    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) =
        favoritesTrackingHelper.onImpressionsCollected(impressions)

    override fun onItemAction(action: AdListItemAction) {
        // The when covers every action type. Actions that this screen has no handling for throw
        // UnhandledAdListItemActionException instead of being ignored, so the caller gets an
        // exception if one is sent.
        when (action) {
            is AdListItemAction.SearchResults.FavoriteClicked ->
                onFavoriteClicked(action.adId)
            is AdListItemAction.SearchResults.MessageClicked ->
                onMessageClicked(action.adId)
            is AdListItemAction.SearchResults.CategorySuggestionClicked, is AdListItemAction.SearchResults.ContactClicked, AdListItemAction.SearchResults.SaveSearchClicked, is AdListItemAction.SearchResults.OneTapFilterClicked ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.RowClicked ->
                navigator.navigateToAdDetail(action.adId, view)
            is AdListItemAction.StatisticsClicked ->
                onStatisticsClicked(action)
            is AdListItemAction.MyAds ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.ShowMoreClicked ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.LoadMoreClicked ->
                onRetryClicked()
            is AdListItemAction.CellTypeChanged ->
                onCellTypeChanged(action.cellType)
            is AdListItemAction.HorizontalCarouselInfoClicked ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselItemClicked ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselFavItemClicked ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.CarouselImpressionsCollected ->
                throw UnhandledAdListItemActionException(action)
            is AdListItemAction.SearchResults.CallClicked ->
                onCallClicked(action.adId)
        }
    }

    override fun onScreenView() {
        favoritesTrackingHelper.onStart()
    }

    override fun provideCellType(): Single<AdsCellType> = userPreferencesAgent.getAdsCellTypePreference()
    /**
     * The favorites list has no header row, so this returns null for every page result and cell
     * type.
     */
    override fun provideHeaderViewModel(
        adListPageResult: FavoritesPageResult,
        adsCellType: AdsCellType
    ): AdListRow.Header? =
        null

    override fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow =
        adListItemViewModelMapper.map(ad, cellType, source)

    override fun provideListViewModel(
        adListPageResult: FavoritesPageResult,
        adsCellType: AdsCellType
    ): Single<List<AdListRow>> =
        adListItemViewModelMapper.map(adListPageResult, adsCellType)

    override fun provideLoadingHeaderViewModel(adsCellType: AdsCellType): AdListRow.Header? = null

    /**
     * Steps run in order: the load is tracked, the response is wrapped with its page number and a
     * null third argument, and a status listener starts for that page's ad ids. Then the result
     * moves to the main thread and waits for the view before the count is computed. For example,
     * loading page 2 adds a listener for page 2's ids, and numFavorites is set to the count from
     * page 2's response, not added to the earlier value.
     */
    override fun providePageList(page: Int, timestamp: String?): Single<FavoritesPageResult> =
        getFavoriteAdsUseCase
            .execute(page, PaginationConfig.pageSize, timestamp)
            .doOnSuccess { response -> favoritesTrackingHelper.trackAdListLoad(page, response) }
            .map { response ->
                FavoritesPageResult(response, page, null)
            }
            .doOnSuccess { result ->
                listenForFavoriteUpdates(result.adIds())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .delayUntilViewIsAvailable()
            .doOnSuccess { result ->
                numFavorites = getNumberOfFavoritesUseCase(result.adsListResponse)
                // The view may be null here, so the safe call skips the notification without
                // failing.
                view?.notifyNumberOfFavorites(numFavorites)
            }

    override fun updateCellType(newAdsCellType: AdsCellType) {
        userPreferencesAgent.updateAdsCellTypePreference(newAdsCellType)
    }

    // region Handlers
    private fun AdFavoriteStatus.handle() {
        // Example: ad "a" reports false while not in deletedAds, so its row is removed, deletedAds
        // becomes ["a"] and a count of 5 becomes 4. A second false is ignored. A later true takes
        // "a" out of deletedAds but doesn't re-add the row or raise the count.
        if (isFavorite) {
            deletedAds -= adId
        } else if (adId !in deletedAds) {
            onFavoriteRemoved(adId)
        }
    }

    private fun updateLocalAttrs(adId: String) {
        deletedAds += adId
        // There is no lower bound on the decrement; the new value is pushed to the view right
        // away.
        numFavorites--
        view?.notifyNumberOfFavorites(numFavorites)
    }
    // endregion

}
