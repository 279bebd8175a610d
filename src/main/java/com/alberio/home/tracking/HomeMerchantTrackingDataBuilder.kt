/*
 * Turns impressions from the home ad list and from the recommended carousels into
 * SearchResultsAdImpressionsEvent objects for tracking. Each builder maps every impression to a
 * MerchanTrackingData.AdImpression that keeps the impression's transformedPosition. It then
 * attaches the vertical of the shown search's category, looked up in LocalCategoryRepository. The
 * list type comes from one of two private getListType overloads: one keyed by search context for
 * the main list, one keyed by campaign for carousels.
 */
package com.alberio.home.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.home.logic.HomeSearch
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.v2.adList.HomeAdListUiState
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.merchan.PriceIndicator
import com.alberio.ui.carousel.AdCarouselItemViewModel
import timber.log.Timber

/**
 * Stateless apart from the repository, so one instance can serve every call.
 */
class HomeMerchantTrackingDataBuilder(private val localCategoryRepository: LocalCategoryRepository) {

    /**
     * Carousel items carry no highlight or price-drop data here, so highlightType is always
     * NotApplicable and priceIndicator keeps its default. campaignType falls back to ALS when the
     * caller omits it.
     */
    fun buildRecommendedCarousel(
        impressions: List<ItemImpression<AdCarouselItemViewModel>>,
        shownSearch: HomeSearch?,
        campaignType: RecommendedCampaignType = RecommendedCampaignType.ALS
    ): SearchResultsAdImpressionsEvent {
        val adsForMerchanTracking = impressions
            .map {
                MerchanTrackingData.AdImpression(
                    adId = it.item.id,
                    listPosition = it.transformedPosition,
                    highlightType = HighlightType.NotApplicable,
                    listType = getListType(campaignType)
                )
            }
        return SearchResultsAdImpressionsEvent(
            adsForMerchanTracking,
            vertical = localCategoryRepository.getCategoryTree(categoryId = shownSearch?.search?.categoryId.orEmpty()).vertical
        )

    }

    /**
     * Builds the event for the main home list, whose rows may include entries that are not ads.
     */
    fun build(
        impressions: List<ItemImpression<AdListRow>>,
        shownSearch: HomeSearch?,
        isNearToMeEnabled: Boolean
    ): SearchResultsAdImpressionsEvent {
        val adsForMerchanTracking = impressions
            .mapNotNull {
                // Rows that are not AdHolder, or whose ad is null, get logged and then dropped by
                // mapNotNull. The remaining impressions keep their original positions, so the
                // positions sent can have gaps, for example 0, 1, 3.
                val viewModel = it.item as? AdHolder?
                val ad = viewModel?.ad
                if (ad == null) {
                    Timber.e(IllegalViewModelException(it.item))
                }
                ad?.let { definition ->
                    MerchanTrackingData.AdImpression(
                        adId = definition.id,
                        listPosition = it.transformedPosition,
                        highlightType = definition.highlightType,
                        listType = getListType(shownSearch?.isDefaultSearch == true, isNearToMeEnabled),
                        priceIndicator = definition.previousPrice?.let { PriceIndicator.DOWN_PRICE } ?: PriceIndicator.UNDEFINED
                    )
                }
            }
        return SearchResultsAdImpressionsEvent(
            adsForMerchanTracking,
            vertical = localCategoryRepository.getCategoryTree(categoryId = shownSearch?.search?.categoryId.orEmpty()).vertical
        )
    }

    /**
     * Does the same as build but for HomeAd items, which are always ads, so no row is filtered out
     * or logged.
     */
    fun buildFromHomeAdImpressions(
        impressions: List<ItemImpression<HomeAdListUiState.HomeAd>>,
        shownSearch: HomeSearch?,
        isNearToMeEnabled: Boolean
    ): SearchResultsAdImpressionsEvent {
        val adsForMerchanTracking = impressions
            .map {
                MerchanTrackingData.AdImpression(
                    adId = it.item.adId,
                    listPosition = it.transformedPosition,
                    highlightType = it.item.highlightType,
                    listType = getListType(shownSearch?.isDefaultSearch == true, isNearToMeEnabled),
                    priceIndicator = it.item.previousPrice?.let { PriceIndicator.DOWN_PRICE } ?: PriceIndicator.UNDEFINED
                )
            }
        return SearchResultsAdImpressionsEvent(
            adsForMerchanTracking,
            vertical = localCategoryRepository.getCategoryTree(categoryId = shownSearch?.search?.categoryId.orEmpty()).vertical
        )
    }

    /**
     * The default-search check comes first: with isDefaultSearch and isNearToMeEnabled both true
     * the result is HomeShipmentAvailable, not HomeNearMe. Home is returned only when both flags
     * are false.
     */
    private fun getListType(isDefaultSearch: Boolean, isNearToMeEnabled: Boolean): ListType {
        return when {
            isDefaultSearch -> ListType.HomeShipmentAvailable
            isNearToMeEnabled -> ListType.HomeNearMe
            else -> ListType.Home
        }
    }

    /**
     * These carousel names are the same strings that
     * RecommendedCarouselTrackingHelper.getListTypeName returns, so a change to one should be made
     * in both. Because this when is an exhaustive expression over the enum, a new campaign
     * constant will not compile until it is mapped here.
     */
    private fun getListType(campaignType: RecommendedCampaignType) = when (campaignType) {
        RecommendedCampaignType.ALS -> ListType.AdCarousel("home_recommender")
        RecommendedCampaignType.RECENTLY_VIEWED -> ListType.AdCarousel("home_carrito_abandonado")
        RecommendedCampaignType.PRICE_DROP -> ListType.AdCarousel("home_price_drop")
        RecommendedCampaignType.RELATED_FAVORITE -> ListType.AdCarousel("home_favorito")
        RecommendedCampaignType.FAVORITE_NO_CONTACTED -> ListType.AdCarousel("home_favorito_no_contactado")
        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> ListType.AdCarousel("home_favorito_no_disponible")
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> ListType.AdCarousel("profesionales_CNET")
    }
}
