/*
 * Backs one home carousel of recommended ads for a single campaign: it keeps the ad list and a
 * feature-flag value in a state flow, and sends one-off navigation and favorite events through a
 * shared flow. Card and favorite taps are forwarded to AdCardListViewModelDelegate. At
 * construction the delegate receives the state's ad cards and calls back here when a favorite
 * changes or an ad is clicked. A header tap either runs a professional-cars search or emits a
 * navigation event with the current ad ids. Impressions and ad clicks are reported through
 * TrackingDispatcher.
 */
package com.alberio.home.v2.recommendedAds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.delegate.AdCardListViewModelDelegate
import com.alberio.core.android.extensions.updateItem
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import com.alberio.home.logic.GetSearchForProfessionalCarsUseCase
import com.alberio.home.logic.HomeSearch
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.tracking.HomeMerchantTrackingDataBuilder
import com.alberio.home.tracking.HomeTrackingCompanion
import com.alberio.home.tracking.RecommendedCarouselTrackingHelper
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator.Origin
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.related.RelatedAdClickedV2
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.carousel.AdCarouselItemViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class RecommendedAdsViewModel(
    private val campaign: RecommendedCampaignType,
    private val trackingDispatcher: TrackingDispatcher,
    private val homeMerchantTrackingDataBuilder: HomeMerchantTrackingDataBuilder,
    private val adCardListViewModelDelegate: AdCardListViewModelDelegate,
    private val homeTrackingCompanion: HomeTrackingCompanion,
    private val recommendedCarouselTrackingHelper: RecommendedCarouselTrackingHelper,
    retargetingHomeCarouselsFeatureFlag: RetargetingHomeCarouselsFeatureFlag,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase,
    private val getSearchForProfessionalCarsUseCase: GetSearchForProfessionalCarsUseCase,
    initialAds: List<AdCarouselItemViewModel>,
) : ViewModel(), AdCardUiInteractions {
    /**
     * The feature flag is read once, at construction, and stored in state, so later flag changes
     * do not reach this carousel.
     */
    private val _state = MutableStateFlow(
        RecommendedAdsUiState(
            ads = initialAds,
            showNewCarouselUi = retargetingHomeCarouselsFeatureFlag.isEnabled()
        )
    )
    val state: StateFlow<RecommendedAdsUiState> = _state.asStateFlow()

    /**
     * With no replay and no extra buffer, emit waits for active collectors, and an event emitted
     * while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<RecommendedAdsEvent>()
    val events: SharedFlow<RecommendedAdsEvent> = _events

    init {
        // The delegate gets a flow derived from state, so lists set by setAds and favorite toggles
        // reach it automatically. A login request is sent on as an event, as the home list does.
        adCardListViewModelDelegate.configure(
            viewModelScope = viewModelScope,
            adListFlow = _state.map { it.ads.map { adCarouselItemViewModel -> adCarouselItemViewModel.adCardViewModel } },
            updateFavoriteStatus = { adId, isFavorite -> updateFavoriteStatus(adId, isFavorite) },
            onCardClickedCallback = { adId -> handleAdClick(adId) },
            onLoginRequiredToAddFavorite = { adId ->
                viewModelScope.launch { _events.emit(RecommendedAdsEvent.NavigateToLoginBeforeMarkFavorite(adId)) }
            }
        )
    }

    override fun onCardClicked(adId: String) {
        adCardListViewModelDelegate.onCardClicked(adId)
    }

    fun onClickHeader(navigationAwareComponent: NavigationAwareComponent) {
        viewModelScope.launch {
            // The cars campaign has no recommended list screen, so it builds and runs a search
            // instead and awaits the Rx completion inside the coroutine; no event is emitted on
            // this path.
            if (campaign == RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS) {
                val search = getSearchForProfessionalCarsUseCase()
                val searchResultsParams = SearchResultsParams(origin = SearchOrigin.Other)
                searchWithBuiltSearchUseCase(
                    search,
                    navigationAwareComponent,
                    searchResultsParams
                ).await()
            } else {
                // The when must cover every enum value to compile as an expression, even though
                // the cars case was already handled above.
                val origin = when (campaign) {
                    RecommendedCampaignType.ALS -> Origin.RECOMMENDED_ADS
                    RecommendedCampaignType.RECENTLY_VIEWED -> Origin.ABANDONED_CART
                    RecommendedCampaignType.PRICE_DROP -> Origin.PRICE_DROP
                    RecommendedCampaignType.RELATED_FAVORITE -> Origin.RECOMMENDED_FAVORITE
                    RecommendedCampaignType.FAVORITE_NO_CONTACTED -> Origin.NO_CONTACT_FAVORITE
                    RecommendedCampaignType.FAVORITE_STATE_CHANGED -> Origin.STATE_CHANGED_FAVORITE
                    RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> error("Should not reach here")
                }
                // The ids are taken from state at tap time, so a later setAds does not change a
                // list already sent.
                val ads = state.value.ads.map { it.id }
                _events.emit(RecommendedAdsEvent.NavigateToRecommendedAdList(origin, ads))
            }
        }
    }

    override fun onFavoriteClicked(adId: String) {
        adCardListViewModelDelegate.onFavoriteClicked(adId)
    }

    /**
     * Builds one tracking event for the whole batch of impressions, tagged with the campaign;
     * homeSearch may be null.
     */
    fun onImpressionsCollected(
        impressions: List<ItemImpression<AdCarouselItemViewModel>>,
        homeSearch: HomeSearch?
    ) {
        trackingDispatcher.trackEvent(
            homeMerchantTrackingDataBuilder.buildRecommendedCarousel(impressions, homeSearch, campaign)
        )
    }

    /**
     * Replaces the whole list; the delegate sees the new cards through the mapped state flow
     * configured in init.
     */
    fun setAds(ads: List<AdCarouselItemViewModel>) {
        _state.update {
            it.copy(ads = ads)
        }
    }

    /**
     * Only items whose id matches get a copied card with the new favorite flag; the rest of the
     * list keeps its items.
     */
    private fun updateFavoriteStatus(adId: String, isFavorite: Boolean) {
        val updatedAds = _state.value.ads.updateItem(
            { it.id == adId },
            { it.copy(adCardViewModel = it.adCardViewModel.updateFavoriteState(isFavorite)) }
        )
        _state.update { _state.value.copy(ads = updatedAds) }

        // The event is sent after the state update, so a collector reading state sees the new
        // favorite flag.
        viewModelScope.launch {
            _events.emit(RecommendedAdsEvent.FavoriteStatusChanged(adId, isFavorite))
        }
    }

    /**
     * The tracking position prefers the item's own position; for example, an ad with null position
     * at index 2 is tracked as position 2.
     */
    private fun handleAdClick(adId: String) {
        // Falls back to the index in the list when the ad has no explicit position
        val position = _state.value.ads.find { it.id == adId }?.position
            ?: _state.value.ads.indexOfFirst { it.id == adId }
        val ad = _state.value.ads.find { it.id == adId }
        // An id that is not in the list gives a null ad and an index of -1, so no click event is
        // tracked.
        if (ad != null && position >= 0) {
            trackingDispatcher.trackEvent(
                RelatedAdClickedV2(
                    adId = adId,
                    position = position,
                    origin = "",
                    source = recommendedCarouselTrackingHelper.getCarouselName(campaign),
                    sourceAdId = "",
                    recommendationSource = recommendedCarouselTrackingHelper.getCarouselSource(campaign),
                    listName = recommendedCarouselTrackingHelper.getListTypeName(campaign),
                    recommendationId = ""
                )
            )
        }
        // The companion callback and the detail navigation run even when the ad was not found and
        // nothing was tracked.
        homeTrackingCompanion.onAdClick()
        viewModelScope.launch {
            _events.emit(RecommendedAdsEvent.NavigateToAdDetail(adId))
        }
    }
}
