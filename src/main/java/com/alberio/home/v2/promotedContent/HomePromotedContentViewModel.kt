/*
 * Loads recommended-ad carousels for the home screen, decides which ones to show and reports what
 * was shown to tracking. On creation, if the feature flag is on, one coroutine fetches every
 * campaign for the current session type in parallel. It may then add the cars campaign as a
 * fallback for logged users, picks the visible campaigns, writes them to the exposed state and
 * sends one viewed event. All selection goes through calculateVisibleCampaigns, which
 * updateFavoriteStatus also reruns. Login status is read from the session repository on every
 * check rather than cached.
 */
package com.alberio.home.v2.promotedContent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.HomeRecommendedAdCarouselFeatureFlag
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.logic.RecommendedCampaignType.ALS
import com.alberio.home.logic.RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS
import com.alberio.home.tracking.RecommendedCarouselTrackingHelper
import com.alberio.home.ui.mapper.HomeAdCarouselItemViewModelMapper
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.related.RelatedAdCarousel
import com.alberio.tracking.events.related.RelatedAdsModuleViewedTrackingEventV2
import com.alberio.ui.carousel.AdCarouselItemViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class HomePromotedContentViewModel(
    private val recommendedAdsForHomeCarouselUseCase: RecommendedAdsForHomeCarouselUseCase,
    private val homeAdCarouselItemViewModelMapper: HomeAdCarouselItemViewModelMapper,
    private val homeRecommendedAdCarouselFeatureFlag: HomeRecommendedAdCarouselFeatureFlag,
    private val trackingDispatcher: TrackingDispatcher,
    private val recommendedCarouselTrackingHelper: RecommendedCarouselTrackingHelper,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    /**
     * Order matters here: setOf keeps insertion order, so visible campaigns follow this order, and
     * qualifying campaigns past the fourth are dropped.
     */
    private val loggedUserCampaignList = setOf(
        RecommendedCampaignType.FAVORITE_STATE_CHANGED,
        RecommendedCampaignType.PRICE_DROP,
        RecommendedCampaignType.FAVORITE_NO_CONTACTED,
        RecommendedCampaignType.RECENTLY_VIEWED,
        RecommendedCampaignType.ALS,
        RecommendedCampaignType.RELATED_FAVORITE,
    )
    /**
     * Unlogged users only ever get the cars campaign, while logged users can receive it only
     * through the fallback in addCarsCampaignIfNeeded.
     */
    private val unloggedUserCampaignList = setOf(
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS,
    )

    private val _state = MutableStateFlow(HomePromotedContentUiState())
    val state: StateFlow<HomePromotedContentUiState> = _state.asStateFlow()

    /**
     * Loading starts as soon as the view model is created, and no other member triggers a fetch.
     */
    init {
        loadAllRecommendedAds()
    }

    /**
     * Fallback that fetches the cars campaign for logged users when the base campaigns give no
     * visible carousel or only ALS; otherwise the map is returned unchanged. The added entry is
     * picked up by includeCarsForUnloggedUsersIfAvailable when visibility is computed again.
     */
    private suspend fun addCarsCampaignIfNeeded(
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ): Map<RecommendedCampaignType, List<AdCarouselItemViewModel>> {
        val currentVisibleCampaigns = calculateVisibleCampaigns(adsByCampaign)

        if (!shouldLoadCarsCampaign(currentVisibleCampaigns)) {
            return adsByCampaign
        }

        val (campaignType, ads) = loadCampaignAds(CARS_FOR_UNLOGGED_USERS)
        return adsByCampaign + (campaignType to ads)
    }

    /**
     * The header sits after at most two carousels: 0 visible gives 0, 1 gives 1, and 3 or 4
     * visible give 2.
     */
    private fun calculateHeaderPosition(
        visibleCampaigns: List<RecommendedCampaignType>,
    ): Int {
        return if (visibleCampaigns.size < 2) visibleCampaigns.size else 2
    }

    /**
     * This is the single place that decides what is shown: qualifying active campaigns in set
     * order, then cars appended for logged users, capped at four. Example: a logged user whose
     * FAVORITE_STATE_CHANGED, PRICE_DROP, RECENTLY_VIEWED, ALS and RELATED_FAVORITE each have
     * three or more ads sees only the first four of them.
     */
    private fun calculateVisibleCampaigns(
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ): List<RecommendedCampaignType> {
        val baseCampaigns = filterCampaignsWithMinimumAds(adsByCampaign)
        val campaignsWithCars = includeCarsForUnloggedUsersIfAvailable(baseCampaigns, adsByCampaign)
        return campaignsWithCars.take(MAX_VISIBLE_CAMPAIGNS)
    }

    private fun filterCampaignsWithMinimumAds(
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ): List<RecommendedCampaignType> {
        // A missing key counts as an empty list, so that campaign fails the minimum.
        return getActiveCampaigns().filter {
            val ads = adsByCampaign[it] ?: emptyList()
            hasMinimumAdsRequired(ads)
        }
    }

    private fun getActiveCampaigns(): Set<RecommendedCampaignType> {
        val isUserLogged = sessionRepository.isUserLogged()

        return if (isUserLogged) loggedUserCampaignList else unloggedUserCampaignList
    }

    /**
     * A campaign needs at least three ads, so a campaign that returns two ads is hidden entirely.
     */
    private fun hasMinimumAdsRequired(ads: List<AdCarouselItemViewModel>): Boolean {
        return ads.size >= MIN_ADS_TO_SHOW_CAMPAIGN
    }

    /**
     * For unlogged users this returns the base list unchanged, because cars is already among their
     * active campaigns. For logged users cars is appended last, so the cap of four can still cut
     * it.
     */
    private fun includeCarsForUnloggedUsersIfAvailable(
        baseCampaigns: List<RecommendedCampaignType>,
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ): List<RecommendedCampaignType> {
        return if (shouldIncludeCarsForUnloggedUsers(adsByCampaign)) {
            val minimumAdsReached = hasMinimumAdsRequired(adsByCampaign[CARS_FOR_UNLOGGED_USERS] ?: emptyList())
            if (minimumAdsReached) {
                baseCampaigns + CARS_FOR_UNLOGGED_USERS
            } else {
                baseCampaigns
            }
        } else {
            baseCampaigns
        }
    }

    private fun loadAllRecommendedAds() {
        if (!homeRecommendedAdCarouselFeatureFlag.isEnabled()) {
            return
        }

        // These steps run in sequence inside one coroutine because the cars fallback needs the
        // base results and tracking reads the state written just before it.
        viewModelScope.launch {
            val baseCampaigns = loadBaseCampaignsForUser()
            val adsByCampaignWithCars = addCarsCampaignIfNeeded(baseCampaigns)
            val visibleCampaigns = calculateVisibleCampaigns(adsByCampaignWithCars)

            updateStateWithLoadedCampaigns(adsByCampaignWithCars, visibleCampaigns)
            sendTracking()
        }
    }

    private suspend fun loadBaseCampaignsForUser(): Map<RecommendedCampaignType, List<AdCarouselItemViewModel>> {
        // coroutineScope waits for all parallel loads. Because loadCampaignAds catches its own
        // errors, a failing campaign yields an empty list instead of cancelling the others. toMap
        // keys the results by campaign.
        return coroutineScope {
            getActiveCampaigns()
                .map { campaignType ->
                    async { loadCampaignAds(campaignType) }
                }
                .awaitAll()
                .toMap()
        }
    }

    private fun shouldIncludeCarsForUnloggedUsers(
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ): Boolean {
        val isUserLogged = sessionRepository.isUserLogged()

        return isUserLogged && adsByCampaign.containsKey(CARS_FOR_UNLOGGED_USERS)
    }

    private fun shouldLoadCarsCampaign(visibleCampaigns: List<RecommendedCampaignType>): Boolean {
        val isUserLogged = sessionRepository.isUserLogged()

        return isUserLogged && shouldLoadCarsForLoggedUsers(visibleCampaigns)
    }

    /**
     * Since && binds tighter than ||, visible [ALS] or [] triggers the fallback, while [ALS,
     * PRICE_DROP] or [RECENTLY_VIEWED] do not.
     */
    private fun shouldLoadCarsForLoggedUsers(visibleCampaigns: List<RecommendedCampaignType>): Boolean {
        return visibleCampaigns.isEmpty() || visibleCampaigns.size == 1 && visibleCampaigns.first() == ALS
    }

    private fun updateStateWithLoadedCampaigns(
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
        visibleCampaigns: List<RecommendedCampaignType>,
    ) {
        _state.update { currentState ->
            currentState.copy(
                adsByCampaign = adsByCampaign,
                visibleCampaigns = visibleCampaigns,
                headerPosition = calculateHeaderPosition(visibleCampaigns),
            )
        }
    }

    private suspend fun loadCampaignAds(
        campaignType: RecommendedCampaignType,
    ): Pair<RecommendedCampaignType, List<AdCarouselItemViewModel>> {
        // Any failure from the use case or the mapper is logged and turned into an empty list,
        // which the minimum-ads rule then hides.
        return try {
            val domainAds = recommendedAdsForHomeCarouselUseCase(campaignType)

            val viewModels = homeAdCarouselItemViewModelMapper.map(domainAds)
            // Items with a duplicate id keep only their first occurrence, so the count checked
            // against the minimum is of distinct ads.
            val uniqueViewModels = viewModels.distinctBy { it.id }

            campaignType to uniqueViewModels
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Error loading recommended ads for campaign: $campaignType")
            campaignType to emptyList()
        }
    }

    /**
     * Sets the favorite flag on every item with the matching id in one campaign and recomputes
     * visibility from the stored map, without fetching again or rerunning the cars fallback. If
     * the campaign has no entry, one is stored with an empty list.
     */
    fun updateFavoriteStatus(campaign: RecommendedCampaignType, adId: String, isFavorite: Boolean) {
        _state.update { currentState ->
            val current = currentState.adsByCampaign[campaign].orEmpty()
            val updated = current.map { adItemViewModel ->
                if (adItemViewModel.id == adId) {
                    adItemViewModel.copy(
                        adCardViewModel = adItemViewModel.adCardViewModel.updateFavoriteState(
                            isFavorite = isFavorite,
                        ),
                    )
                } else {
                    adItemViewModel
                }
            }
            val updateList= currentState.adsByCampaign + (campaign to updated)
            val visibleCampaigns = calculateVisibleCampaigns(updateList)
            currentState.copy(
                adsByCampaign = updateList,
                visibleCampaigns = visibleCampaigns,
                headerPosition = calculateHeaderPosition(visibleCampaigns)
            )
        }
    }

    /**
     * Flags are checked in this order and the first true one wins, so an ad that is both
     * highlighted and new is reported as Highlighted.
     */
    private fun mapHighlightType(ad: AdCarouselItemViewModel): HighlightType = with(ad.adCardViewModel.adInfo) {
        when {
            isHighlighted -> HighlightType.Highlighted
            isNew -> HighlightType.NewAd
            isRenewed -> HighlightType.Renewed
            isTopOfTheDay -> HighlightType.TopAd
            else -> HighlightType.NotApplicable
        }
    }

    private fun sendCarouselsViewedEvent(
        visibleCampaigns: List<RecommendedCampaignType>,
        adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>>,
    ) {
        // Carousel positions are one-based in visible order, while ad positions inside each
        // carousel start at zero.
        val carousels = visibleCampaigns.mapIndexed { index, campaignType ->
            val ads = adsByCampaign.getOrElse(campaignType, { emptyList() })
            RelatedAdCarousel(
                carouselName = recommendedCarouselTrackingHelper.getCarouselName(campaignType),
                source = recommendedCarouselTrackingHelper.getCarouselSource(campaignType),
                rank = index + 1,
                itemCount = ads.size,
                ads = ads.mapIndexed { index, ad ->
                    MerchanTrackingData.AdImpression(
                        adId = ad.id,
                        listPosition = index,
                        highlightType = mapHighlightType(ad),
                        listType = ListType.AdCarousel(name = recommendedCarouselTrackingHelper.getCarouselName(campaignType)),
                    )
                },
            )
        }

        val event = RelatedAdsModuleViewedTrackingEventV2(
            elements = carousels,
            sourceAdId = "",
            listName = "homepage",
            source = "",
            recommendationId = ""
        )
        trackingDispatcher.trackEvent(event)
    }

    private fun sendTracking() {
        // Reads the state that updateStateWithLoadedCampaigns has just written, and sends no event
        // when nothing is visible.
        val currentState = _state.value
        if (currentState.visibleCampaigns.isNotEmpty()) {
            sendCarouselsViewedEvent(
                visibleCampaigns = currentState.visibleCampaigns,
                adsByCampaign = currentState.adsByCampaign,
            )
        }
    }

    companion object {
        private const val MIN_ADS_TO_SHOW_CAMPAIGN = 3
        private const val MAX_VISIBLE_CAMPAIGNS = 4
    }
}
