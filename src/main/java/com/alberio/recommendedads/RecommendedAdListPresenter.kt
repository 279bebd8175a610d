/*
 * Drives the list of ads recommended for the single ad whose id the presenter is built with, on
 * top of BaseAdListPresenter. providePageList fetches the recommendations, wraps them in a
 * RecommendedAdsPageResult and starts a favorite-status stream for the returned ids.
 * provideListViewModel and provideListItemViewModel turn page results and single ads into rows
 * through RecommendedAdsListRowMapper. onItemAction routes taps to contact, favorite, detail,
 * statistics, retry or cell-type handling. Subscriptions are tied to base-class disposal scopes:
 * favorite streams to list reloads, contact flows to destroy or destroy-view.
 */
package com.alberio.recommendedads

import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.BaseAdListPresenter
import com.alberio.adListCommon.RecommendedAdsPageResult
import com.alberio.adListCommon.exceptions.UnhandledAdListItemActionException
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.FavoriteAwareAdListItemViewModel
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.domain.common.type.AdId
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RecommendedAdListPresenter(
    private val adId: String,
    private val recommendedAdsListRowMapper: RecommendedAdsListRowMapper,
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val getRecommendedAdsUseCase: GetRecommendedAdsUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator
) : BaseAdListPresenter<RecommendedAdListUi, RecommendedAdsPageResult>(
    adListHeaderViewModelMapper = adListHeaderViewModelMapper
) {
    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.RECOMMENDED_ADS

    /**
     * Patches only the row whose id matches each status update, so one favorite change does not
     * remap the whole list. The subscription is registered with disposeOnReloadList, so it ends
     * with the list it was started for.
     */
    private fun listenForFavoriteUpdates(adIds: List<String>) {
        favoriteRepository.isFavoriteStream(adIds = adIds)
            .applySchedulers()
            .subscribeByLoggingErrors { status ->
                updateAd(adId = status.adId) {
                    // Rows that do not carry favorite state get null back, and the elvis keeps
                    // them unchanged.
                    updateFavoriteStatus(
                        adListViewModel = it,
                        isFavorite = status.isFavorite
                    ) ?: it
                }
            }
            .disposeOnReloadList()
    }

    /**
     * Returns null, not the input row, when the row is not a FavoriteAwareAdListItemViewModel;
     * callers decide the fallback.
     */
    private fun updateFavoriteStatus(adListViewModel: AdListRow, isFavorite: Boolean): AdListRow? {
        return (adListViewModel as? FavoriteAwareAdListItemViewModel)?.updateFavoriteStatusTo(isFavorite)
    }

    private fun onCallClicked(adId: String) {
        // The click is tracked before the use case runs, so it is recorded even if the call then
        // fails.
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
        // Errors are logged and shown on the view. This subscription is kept until destroy, unlike
        // the message flow, which is dropped on destroy-view.
        callPhoneUseCase.execute(adId, ContactScreenContext.AD_LIST, this@RecommendedAdListPresenter.view, null)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroy()
    }

    /**
     * The use case result is not used to update the row here; errors are only logged and never
     * shown to the user.
     */
    private fun onFavoriteClicked(adId: String) {
        addOrRemoveFavoriteUseCase.execute(
            adId = adId,
            screenContext = AdActionScreenContext.AdList,
            navigationAwareComponent = view,
            searchOrigin = null,
            favoriteOrigin = FavoriteOrigin.LIST
        )
            .applySchedulers()
            .subscribeByLoggingErrors()
            .addTo(disposablesOnDestroy)
    }

    private fun onMessageClicked(adId: String) {
        contactViaMessageUseCase.execute(adId, ContactScreenContext.AD_LIST, null, this@RecommendedAdListPresenter.view)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(onError = view::showError)
            .disposeOnDestroyView()
    }

    private fun onStatisticsClicked(adId: String) {
        navigator.navigateToStatistics(adId, view)
    }

    /**
     * Actions this screen does not support throw UnhandledAdListItemActionException, so an
     * unexpected action fails loudly instead of being ignored. LoadMoreClicked reuses the retry
     * path.
     */
    override fun onItemAction(action: AdListItemAction) {
        when (action) {
            is AdListItemAction.SearchResults.FavoriteClicked -> onFavoriteClicked(action.adId)
            is AdListItemAction.SearchResults.MessageClicked -> onMessageClicked(action.adId)
            is AdListItemAction.SearchResults.CallClicked -> onCallClicked(action.adId)
            is AdListItemAction.RowClicked -> navigator.navigateToAdDetail(action.adId, view)
            is AdListItemAction.StatisticsClicked -> onStatisticsClicked(action.adId)
            is AdListItemAction.LoadMoreClicked -> onRetryClicked()
            is AdListItemAction.MyAds -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.ShowMoreClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.CellTypeChanged -> onCellTypeChanged(action.cellType)
            is AdListItemAction.HorizontalCarouselInfoClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselItemClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.HorizontalCarouselFavItemClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.CarouselImpressionsCollected -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.SearchResults.CategorySuggestionClicked -> throw UnhandledAdListItemActionException(action)
            is AdListItemAction.SearchResults.ContactClicked, AdListItemAction.SearchResults.SaveSearchClicked, is AdListItemAction.SearchResults.OneTapFilterClicked -> throw UnhandledAdListItemActionException(action)
        }
    }

    /**
     * Read from user preferences; updateCellType writes the same preference back.
     */
    override fun provideCellType(): Single<AdsCellType> {
        return userPreferencesAgent.getAdsCellTypePreference()
    }

    override fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow {
        return recommendedAdsListRowMapper.map(ad, cellType, source)
    }

    /**
     * Each call fetches the same recommendations for adId. The page number is only passed through
     * into the result, and timestamp is unused. observeOn runs doOnSuccess on the main thread, so
     * the favorite stream is started there.
     */
    override fun providePageList(page: Int, timestamp: String?): Single<RecommendedAdsPageResult> {
        return getRecommendedAdsUseCase(AdId(adId))
            .observeOn(AndroidSchedulers.mainThread())
            .map { RecommendedAdsPageResult(it, page, null) }
            .doOnSuccess { listenForFavoriteUpdates(it.adIds()) }
    }

    override fun updateCellType(newAdsCellType: AdsCellType) {
        userPreferencesAgent.updateAdsCellTypePreference(newAdsCellType)
    }

    override fun provideListViewModel(
        adListPageResult: RecommendedAdsPageResult,
        adsCellType: AdsCellType
    ): Single<List<AdListRow>> {
        // Whole-page mapping is delegated, so row layout rules for this screen live in the mapper.
        return recommendedAdsListRowMapper.map(adListPageResult, adsCellType)
    }
}
