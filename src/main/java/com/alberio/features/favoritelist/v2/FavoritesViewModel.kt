/*
 * Drives the favorites list screen by keeping one UI state flow that the card and pagination
 * delegates read and write, and by emitting one-off navigation events. The pagination delegate
 * calls loadPage for each page, which adds the mapped ads to the list and updates the favorites
 * count. When a card is un-favorited, it is removed locally and its id is remembered so later
 * callbacks for it are ignored. Construction first tracks the screen view, then configures both
 * delegates, then starts the first load.
 */
package com.alberio.features.favoritelist.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.delegate.AdCardListViewModelDelegate
import com.alberio.adListCommon.delegate.PageInfoState
import com.alberio.adListCommon.delegate.PaginatedListUiInteractions
import com.alberio.adListCommon.delegate.PaginatedListViewModelDelegate
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.favoritelist.logic.GetFavoriteAdsUseCase
import com.alberio.features.favoritelist.logic.GetNumberOfFavoritesUseCase
import com.alberio.features.favoritelist.tracking.FavoritesTrackingHelper
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal class FavoritesViewModel(
    private val getFavoriteAdsUseCase: GetFavoriteAdsUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val favoritesTrackingHelper: FavoritesTrackingHelper,
    private val getNumberOfFavoritesUseCase: GetNumberOfFavoritesUseCase,
    private val paginatedListViewModelDelegate: PaginatedListViewModelDelegate,
    private val adCardListViewModelDelegate: AdCardListViewModelDelegate,
    private val favoriteAdMapper: FavoriteAdMapper,
) : ViewModel(),
    FavoritesUiInteractions,
    PaginatedListUiInteractions,
    AdCardUiInteractions {

    /**
     * Ids removed since the last reload; without this, a repeated callback would decrement
     * numFavorites twice for one ad.
     */
    private var deletedAds: List<String> = emptyList()
    val eventsFlow = MutableSharedFlow<FavoriteEvents>()
    val stateFlow = MutableStateFlow(FavoritesUiState())

    private var state: FavoritesUiState
        get() = stateFlow.value
        /**
         * The setter replaces the whole value, so each copy() builds on whatever the getter last
         * read.
         */
        private set(newState) { stateFlow.update { newState } }

    init {
        onScreenView()

        // The delegate sees only the ads part of the state, and onLoginRequired throws
        // IllegalStateException instead of prompting.
        adCardListViewModelDelegate.configure(
            viewModelScope = viewModelScope,
            adListFlow = stateFlow.map { it.ads },
            updateFavoriteStatus = { adId, isFavorite ->
                // Ads already removed from the list are not removed again
                if (!deletedAds.contains(adId) && !isFavorite) {
                    onFavoriteRemoved(adId)
                }
            },
            onCardClickedCallback = { adId ->
                viewModelScope.launch {
                    eventsFlow.emit(FavoriteEvents.NavigateToAdDetail(adId))
                }
            },
            onLoginRequiredToAddFavorite = {
                throw IllegalStateException("Login required to remove favorite")
            },
        )

        // On error, both loading flags are cleared and the throwable is stored; ads already loaded
        // stay in place.
        paginatedListViewModelDelegate.configure(
            loadPageCallback = ::loadPage,
            onError = { throwable, _ ->
                state = state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = throwable,
                )
            },
        )

        viewModelScope.launch {
            reloadList()
        }
    }

    /**
     * The Rx use case is awaited inside the coroutine. Only an empty page sets lastPageReached, so
     * with 45 favorites, pages of 30 and 15 are followed by one more request that returns empty.
     * The timestamp comes back from the result for the next call.
     */
    private suspend fun loadPage(page: Int, timestamp: String?): PageInfoState {
        val pageSize = 30

        val pageAds = getFavoriteAdsUseCase
            .execute(page, pageSize, timestamp)
            .await()

        // The count from the page result overwrites any local decrements made by
        // onFavoriteRemoved.
        val pageNumFavorites = getNumberOfFavoritesUseCase(pageAds)

        favoritesTrackingHelper.trackAdListLoad(page, pageAds)

        val mappedFavorites = favoriteAdMapper.map(pageAds.ads)
        // Ads are appended, so a reload must clear the list first or duplicates would build up.
        state = state.copy(
            ads = state.ads + mappedFavorites,
            numFavorites = pageNumFavorites,
            isLoading = false,
            isRefreshing = false,
        )

        return PageInfoState(
            page = page,
            timestamp = pageAds.timestamp,
            lastPage = pageAds.ads.isEmpty()
        )
    }

    private fun onFavoriteRemoved(adId: String) {
        val updatedAds = state.ads.filter { it.adId != adId }
        // Each removal lowers the count by one; for example, 12 becomes 11.
        state = state.copy(numFavorites = state.numFavorites - 1, ads = updatedAds)
        deletedAds += adId
    }

    override fun onFavoriteClicked(adId: String) {
        adCardListViewModelDelegate.onFavoriteClicked(adId)
    }

    override fun onCardClicked(adId: String) {
        adCardListViewModelDelegate.onCardClicked(adId)
    }

    override fun retryAfterErrorClicked() = reloadList()

    /**
     * loadPage or onError later clears isRefreshing.
     */
    override fun onRefresh() {
        state = state.copy(
            isRefreshing = true,
        )
        reloadList()
    }

    override suspend fun onPageBottomReached() =
        paginatedListViewModelDelegate.onPageBottomReached()

    private fun onScreenView() {
        favoritesTrackingHelper.onStart()
    }

    private fun reloadList() {
        // Clearing deletedAds lets an ad that was favorited again be removed after a reload.
        state = state.copy(ads = emptyList(), isLoading = true, error = null)
        deletedAds = emptyList()

        viewModelScope.launch {
            paginatedListViewModelDelegate.reloadList()
        }
    }

    fun onRecommendedAdImpressionsCollected(impressions: List<ItemImpression<FavoriteAd>>) {
        favoritesTrackingHelper.onFavoriteAdCardUiStateImpressionsCollected(impressions)
    }

    /**
     * On success, the list reloads from scratch; on failure, only error is set and the loading
     * flags are left as they were.
     */
    fun onDeleteAllConfirmed() {
        viewModelScope.launch {
            try {
                favoriteRepository.deleteAllFavorites().await()
                reloadList()
            } catch (throwable: Throwable) {
                state = state.copy(error = throwable)
            }
        }
    }
}
