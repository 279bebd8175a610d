/*
 * Loads the ads related to one ad and category, maps them to carousel rows in a state flow, and
 * turns user actions into one-shot navigation events and tracking calls. Construction starts the
 * load. A successful load stores the raw list, publishes the mapped rows, and then subscribes to
 * favorite changes for those ad ids. Each change that flips a flag edits the stored list and
 * re-maps it. Click and impression tracking read the stored list, so they assume a load has
 * already succeeded.
 */
package com.alberio.related_items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.core.android.extensions.replace
import com.alberio.category.data.KnownCategories
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.domain.common.type.AdId
import com.alberio.domain.detail.GetRelatedAdsUseCase
import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.related_items.action.RelatedItemListAction
import com.alberio.related_items.event.UiEvent
import com.alberio.related_items.mapper.RelatedAdsMapper
import com.alberio.related_items.state.RelatedAdListUiState
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.related.RelatedAdClicked
import com.alberio.tracking.events.related.RelatedAdsImpressionsCollectedTrackingEvent
import com.alberio.ui.carousel.AdCarouselItemViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class RelatedItemListViewModel(
    private val adId: String,
    private val categoryId: String,
    isFromLeadAction: Boolean,
    private val getRelatedAdsUseCase: GetRelatedAdsUseCase,
    private val relatedAdsMapper: RelatedAdsMapper,
    private val navigator: Navigator,
    private val addOrRemoveCarouselAdFavoriteUseCase: AddOrRemoveCarouselAdFavoriteUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel() {
    /**
     * The initial empty-state flag comes straight from isFromLeadAction. Loading and error are set
     * later by loadRelatedAds.
     */
    private val _uiState: MutableStateFlow<RelatedAdListUiState> = MutableStateFlow(
        RelatedAdListUiState(
            isFromLeadAction = isFromLeadAction
        )
    )
    val uiState: StateFlow<RelatedAdListUiState> = _uiState

    /**
     * A default MutableSharedFlow has no replay and no buffer. An event emitted while nothing
     * collects is lost, and emit suspends until every current collector has received it.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    /**
     * Holds the domain list behind the mapped rows, which keeps fields such as
     * recommendationSource, listName and recommendationId for tracking. It is assigned only after
     * a successful load.
     */
    private lateinit var relatedAds: RelatedAds

    init {
        loadRelatedAds()
    }

    /**
     * The favorite flag is not changed here. The emitted lambda runs the use case only when the
     * collector invokes it with its navigation component, in a new coroutine. The outer try covers
     * the emit alone. The new flag comes back through the favorite status stream.
     */
    private fun addOrRemoveRelatedAdToFavorites(adId: String) {
        viewModelScope.launch {
            try {
                _events.emit(
                    UiEvent.NavigateTo { navigationComponent ->
                        viewModelScope.launch {
                            try {
                                addOrRemoveCarouselAdFavoriteUseCase(
                                    adId,
                                    AdActionScreenContext.AdDetail,
                                    navigationComponent,
                                    FavoriteOrigin.DETAIL
                                ).await()
                            } catch (throwable: Throwable) {
                                Timber.wtf(throwable)
                            }
                        }
                    }
                )
            } catch (throwable: Throwable) {
                Timber.wtf(throwable)
            }
        }
    }
    /**
     * Gives the recommendationSource of the first ad with this id. It gives an empty string when
     * no ad matches or the source is null, so tracking always gets a non-null value.
     */
    private fun getRelatedAdTypeById(ads: RelatedAds, adId: String) : String {
        return ads.ads.firstOrNull { it.adId.value == adId }?.recommendationSource ?: ""
    }

    /**
     * Re-maps only when the stream reports a flag different from the stored one. A repeated
     * emission of the same status leaves the state untouched. The same check also serves as the
     * predicate for replace.
     */
    private fun handleUpdateRelatedAdFavoriteStatus(favoriteStatus: AdFavoriteStatus) {
        val ad = relatedAds.ads.firstOrNull { it.adId.value == favoriteStatus.adId }

        if (ad != null && shouldUpdateRelatedAdFavoriteStatus(ad, favoriteStatus)) {
            relatedAds = relatedAds.copy(
                ads = relatedAds.ads.replace(
                    ad.copy(isFavorite = favoriteStatus.isFavorite)
                ) { shouldUpdateRelatedAdFavoriteStatus(it, favoriteStatus) }
            )
            // The whole carousel is rebuilt from the edited list, not just the one item.
            _uiState.value = _uiState.value.copy(relatedAdsMapper.mapToAdListCarouselRow(relatedAds, categoryId))
        }
    }

    private fun loadRelatedAds() {
        viewModelScope.launch {
            // Clearing the error together with setting loading lets a retry leave the error screen
            // at once.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                // The cars category picks the cars source. Any failure of the use
                // case is stored by the catch below as the state's error.
                val relatedAds =
                    getRelatedAdsUseCase(
                        AdId(adId),
                        categoryId == KnownCategories.CARS.id
                    ).await()
                _uiState.value =
                    _uiState.value.copy(
                        relatedAds = relatedAdsMapper.mapToAdListCarouselRow(relatedAds, categoryId),
                        isLoading = false,
                        error = null
                    )
                // The field is assigned before the favorite listener starts, because each stream
                // update reads it.
                this@RelatedItemListViewModel.relatedAds = relatedAds

                val relatedAdIds = relatedAds.ads.map { it.adId.value }
                startListeningForRelatedAdsFavoriteStatusUpdates(relatedAdIds)
            } catch (throwable: Throwable) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = throwable)
            }
        }
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _events.emit(UiEvent.NavigateBack)
        }
    }

    /**
     * The click is tracked before the event is emitted, so it is recorded even when no collector
     * receives the navigation.
     */
    private fun navigateToAdDetail(adId: String) {
        viewModelScope.launch {
            trackRelatedAdClicked(adId)
            _events.emit(
                UiEvent.NavigateTo { navigationComponent ->
                    navigator.navigateToAdDetail(adId, navigationComponent)
                }
            )
        }
    }

    /**
     * Both conditions are needed. Matching the id alone would re-map on every stream emission,
     * even when the flag is unchanged.
     */
    private fun shouldUpdateRelatedAdFavoriteStatus(relatedAd: RelatedAd, favoriteStatus: AdFavoriteStatus): Boolean {
        return relatedAd.adId.value == favoriteStatus.adId &&
            relatedAd.isFavorite != favoriteStatus.isFavorite
    }

    private fun startListeningForRelatedAdsFavoriteStatusUpdates(adIds: List<String>) {
        viewModelScope.launch {
            // catch logs the error and then completes the flow, so favorite updates stop after the
            // first stream error.
            favoriteRepository.isFavoriteStream(adIds)
                .asFlow().catch { Timber.wtf(it) }.collect { favoriteStatus ->
                    handleUpdateRelatedAdFavoriteStatus(favoriteStatus)
                }
        }
    }

    /**
     * The single entry point for the screen. Every action maps to exactly one private handler.
     */
    fun onAction(action: RelatedItemListAction) {
        when (action) {
            is RelatedItemListAction.AdClicked -> navigateToAdDetail(action.adId)
            is RelatedItemListAction.FavoriteActionClicked -> addOrRemoveRelatedAdToFavorites(action.adId)
            is RelatedItemListAction.BackPressed -> navigateBack()
            is RelatedItemListAction.RetryDataLoad -> loadRelatedAds()
            is RelatedItemListAction.RelatedAdImpressionsCollected -> trackRelatedAdImpressions(action.impressions)
        }
    }

    /**
     * Converts a collected carousel impression into merchandising data, with transformedPosition
     * used as the order in the list. recommendationSource stays null unless it is passed in.
     */
    private fun ItemImpression<AdCarouselItemViewModel>.toTracking(
        recommendationSource: String? = null
    ): MerchanTrackingData.AdImpression {
        return MerchanTrackingData.AdImpression(
            adId = item.id,
            listPosition = transformedPosition,
            highlightType = HighlightType.NotApplicable,
            listType = ListType.Recommender,
            recommendationSource = recommendationSource
        )
    }

    private fun trackRelatedAdClicked(relatedAdId: String) {
        // The position is 1-based: an ad at index 2 of the current rows gives 3. An id missing
        // from the rows gives indexOfFirst's -1 plus 1, which is 0.
        val absolutePosition = _uiState.value.relatedAds.indexOfFirst { it.id == relatedAdId } + 1
        // The source comes from the stored domain list, while the position comes from the mapped
        // UI rows.
        val recommendationSource = getRelatedAdTypeById(relatedAds, relatedAdId)
        trackingDispatcher.trackEvent(
            RelatedAdClicked(
                adId = relatedAdId,
                position = absolutePosition,
                recommendationSource = recommendationSource,
                sourceAdId = adId,
                source = relatedAds.source.relatedSourceName,
                listName = relatedAds.listName,
                recommendationId = relatedAds.recommendationId
            )
        )
    }

    /**
     * Each batch of impressions is sent twice. The first event carries the recommendation source
     * of each ad plus the list metadata.
     */
    private fun trackRelatedAdImpressions(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        val impressionsWithRelatedAdsSource = impressions.map { impression ->
            impression.toTracking(getRelatedAdTypeById(relatedAds, impression.item.id))
        }
        trackingDispatcher.trackEvent(
            RelatedAdsImpressionsCollectedTrackingEvent(
                impressionsWithRelatedAdsSource,
                adId,
                relatedAds.source.relatedSourceName,
                relatedAds.listName,
                relatedAds.recommendationId
            )
        )
        // The second event sends the same impressions without a source as a search-results
        // impression event, with Vertical.from(null).
        val oldImpressionsWithoutRelatedAdsSource = impressions.map { impression -> impression.toTracking() }
        trackingDispatcher.trackEvent(
            SearchResultsAdImpressionsEvent(oldImpressionsWithoutRelatedAdsSource, adId, Vertical.from(null))
        )
    }
}
