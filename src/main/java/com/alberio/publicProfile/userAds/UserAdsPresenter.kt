package com.alberio.publicProfile.userAds

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.BaseAdListPresenter
import com.alberio.adListCommon.UserAdsPageResult
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.FavoriteAwareAdListItemViewModel
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.rx.toSingle
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.kollection.pagination.PaginationConfig
import com.alberio.navigation.Navigator
import com.alberio.publicProfile.actions.GetProfileAdsAction
import com.alberio.publicProfile.tracking.ProfileMerchanTrackingDataBuilder
import com.alberio.publicProfile.ui.PublicProfileAdListRowMapper
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.publicProfile.ProfileListLoaded
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Presenter for a seller's public ad list; sellerId and isStoreProfile are fixed per instance and
 * passed to every page load, favorite toggle and tracking event.
 */
class UserAdsPresenter(
    private val sellerId: String,
    private val isStoreProfile: Boolean,
    private val trackingDispatcher: TrackingDispatcher,
    private val getProfileAdsAction: GetProfileAdsAction,
    private val navigator: Navigator,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val adListItemViewModelMapper: PublicProfileAdListRowMapper,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val callPhoneUseCase: CallPhoneUseCase
) : BaseAdListPresenter<UserAdsUi, UserAdsPageResult>(adListHeaderViewModelMapper) {

    /**
     * Set once on the first page reporting filtered ads and never reset, so the filtered-ads
     * message shows at most once per presenter, across reloads too.
     */
    private var isFilteredMessagesShown = false

    /**
     * Each click toggles the favorite state; the origin separates store profiles (USER_ADS_PRO)
     * from private ones (USER_ADS) for tracking.
     */
    private fun addOrRemoveFavorite(adId: String) {
        addOrRemoveFavoriteUseCase.execute(
            adId,
            AdActionScreenContext.AdList,
            view,
            null,
            favoriteOrigin = if (isStoreProfile) FavoriteOrigin.USER_ADS_PRO else FavoriteOrigin.USER_ADS
        ).applySchedulers().subscribeByLoggingErrors().addTo(disposablesOnDestroy)
    }

    /**
     * Only search-result style actions, row, statistics, retry and cell type changes belong on
     * this screen; anything else reaching here throws.
     */
    override fun onItemAction(action: AdListItemAction) {
        when (action) {
            is AdListItemAction.SearchResults.FavoriteClicked -> onFavoriteClicked(action.adId)
            is AdListItemAction.SearchResults.MessageClicked -> onMessageClicked(action.adId)
            is AdListItemAction.SearchResults.CallClicked -> onCallClicked(action.adId)
            is AdListItemAction.RowClicked -> navigator.navigateToAdDetail(action.adId, view)
            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action.adId)
            is AdListItemAction.LoadMoreClicked -> onRetryClicked()
            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)
            is AdListItemAction.SearchResults.CategorySuggestionClicked,
            is AdListItemAction.MyAds,
            is AdListItemAction.CarouselImpressionsCollected,
            is AdListItemAction.HorizontalCarouselFavItemClicked,
            is AdListItemAction.HorizontalCarouselInfoClicked,
            is AdListItemAction.HorizontalCarouselItemClicked,
            is AdListItemAction.ShowMoreClicked -> {
                // Throwing rather than ignoring makes a wrongly wired action fail at once instead
                // of silently doing nothing.
                throw UnhandledAdListItemActionException(action)
            }
        }
    }

    override fun provideCellType(): Single<AdsCellType> {
        // This list always uses the small cell type, whatever preference updateCellType stores.
        return AdsCellType.SMALL.toSingle()
    }

    override fun providePageList(page: Int, timestamp: String?): Single<UserAdsPageResult> {
        // PaginationConfig.pageSize fixes every page's size; the timestamp passes through
        // unchanged into the page result.
        return getProfileAdsAction.invoke(sellerId, isStoreProfile, page, PaginationConfig.pageSize, timestamp)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { dto ->
                if (dto.hasFilteredAds) {
                    // Runs after observeOn, so the view call happens on the main thread.
                    onFilteredMessages()
                }
            }
            .map { dto -> UserAdsPageResult(dto, page, timestamp) }
            .doOnSuccess { listenForFavoriteUpdates(it.adIds()) }
    }

    /**
     * Row mapping is delegated entirely to the public profile mapper.
     */
    override fun provideListViewModel(adListPageResult: UserAdsPageResult, adsCellType: AdsCellType): Single<List<AdListRow>> {
        return adListItemViewModelMapper.map(adListPageResult, adsCellType)
    }

    override fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow {
        return adListItemViewModelMapper.map(ad, cellType, source)
    }

    /**
     * No header is shown, either while loading or once loaded.
     */
    override fun provideLoadingHeaderViewModel(adsCellType: AdsCellType) = null

    override fun provideHeaderViewModel(adListPageResult: UserAdsPageResult, adsCellType: AdsCellType) = null

    override fun updateCellType(newAdsCellType: AdsCellType) {
        userPreferencesAgent.updateAdsCellTypePreference(newAdsCellType)
    }

    /**
     * Each page starts its own favorite stream for its ads; registering it with
     * disposeOnReloadList ends it when the list reloads, so stale pages stop pushing updates.
     */
    private fun listenForFavoriteUpdates(adIds: List<String>) {
        (
            favoriteRepository.isFavoriteStream(adIds)
                .applySchedulers()
                .subscribeByLoggingErrors { favoriteStatusReceived(it) }
        ).disposeOnReloadList()
    }

    override fun onPageLoaded(pageResult: UserAdsPageResult) {
        // Tracking and total count happen only for the first page, so loading more pages does not
        // repeat them.
        if (pageResult.page == 1) {
            trackingDispatcher.trackEvent(ProfileListLoaded(isStoreProfile))
            // When totalHits or its value is null, the count is simply not shown.
            pageResult.adsListResponse.totalHits?.value?.toString()?.let { view.showTotalAds(it) }
        }
    }

    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        trackingDispatcher.trackEvent(ProfileMerchanTrackingDataBuilder.build(impressions, isStoreProfile))
    }

    private fun onFavoriteClicked(adId: String) {
        addOrRemoveFavorite(adId)
    }

    private fun onCallClicked(adId: String) {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
        // Phone call failures are logged and shown on the view; the subscription lives until the
        // presenter is destroyed.
        callPhoneUseCase.execute(
            adId = adId,
            screenContext = ContactScreenContext.AD_LIST,
            navigationAwareComponent = view,
            searchOrigin = null
        )
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroy()
    }

    private fun onFilteredMessages() {
        if (!isFilteredMessagesShown) {
            isFilteredMessagesShown = true
            view.showFilteredAdsMessage()
        }
    }

    private fun onMessageClicked(adId: String) {
        // Unlike calls, this subscription is disposed with the view, so a result arriving after
        // the view is gone is dropped.
        contactViaMessageUseCase.execute(
            adId = adId,
            screenContext = ContactScreenContext.AD_LIST,
            searchOrigin = null,
            navigationAwareComponent = view
        )
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroyView()
    }

    /**
     * Rows are matched by ad id; updateFavoriteStatus decides the new row.
     */
    private fun favoriteStatusReceived(adFavoriteStatus: AdFavoriteStatus) {
        updateAd(adFavoriteStatus.adId) { oldItem ->
            updateFavoriteStatus(oldItem, adFavoriteStatus.isFavorite)
        }
    }

    /**
     * Rows that are not favorite-aware map to null.
     */
    private fun updateFavoriteStatus(adListViewModel: AdListRow, isFavorite: Boolean): AdListRow? {
        return (adListViewModel as? FavoriteAwareAdListItemViewModel)?.updateFavoriteStatusTo(isFavorite)
    }

    private fun onStatisticsClicked(adId: String) {
        navigator.navigateToStatistics(adId, view)
    }
}
