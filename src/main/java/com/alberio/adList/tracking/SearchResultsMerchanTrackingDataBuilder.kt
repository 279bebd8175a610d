/*
 * Turns ad impressions from the search results list and from its carousels into a
 * SearchResultsAdImpressionsEvent. Each impression becomes a MerchanTrackingData.AdImpression
 * holding the ad id, a position, a highlight type, a list type and a price indicator. The event's
 * vertical comes from the category tree of the current search. The two build methods do not depend
 * on each other, and both use getVertical for that lookup.
 */
package com.alberio.adList.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDefinition
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.currentSearch.Search
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.merchan.PriceIndicator
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel

class SearchResultsMerchanTrackingDataBuilder(
    private val localCategoryRepository: LocalCategoryRepository
) {

    fun build(
        impressions: List<ItemImpression<AdListRow>>,
        currentSearch: Search
    ): SearchResultsAdImpressionsEvent {

        // Rows that are not an AdHolder, or whose ad is null, are dropped. The event can therefore
        // hold fewer impressions than it was given.
        val adImpressions = impressions.mapNotNull { itemImpression ->
            val adHolder = itemImpression.item as? AdHolder
            val ad = adHolder?.ad ?: return@mapNotNull null
            val adCard = itemImpression.item as? AdListRow.AdCard
            // Only AdCard rows can be alternative. Every other AdHolder row is reported as part of
            // the main ad list.
            val isAlternative = adCard?.isAlternative ?: false

            MerchanTrackingData.AdImpression(
                adId = ad.id,
                listPosition = itemImpression.transformedPosition - 1,
                highlightType = getHighLightType(ad),
                listType = if (!isAlternative) ListType.AdList else ListType.Recommender,
                priceIndicator = if (ad.previousPrice != null) PriceIndicator.DOWN_PRICE else PriceIndicator.UNDEFINED
            )
        }

        return SearchResultsAdImpressionsEvent(
            merchanTrackingData = adImpressions,
            vertical = getVertical(currentSearch)
        )
    }

    fun buildForCarouselImpressions(
        carouselId: String,
        impressions: List<ItemImpression<AdCarouselItemViewModel>>,
        currentSearch: Search
    ) = SearchResultsAdImpressionsEvent(
        merchanTrackingData = impressions.map { itemImpression -> mapImpression(carouselId, itemImpression) },
        vertical = getVertical(currentSearch)
    )

    private fun mapImpression(carouselId: String, itemImpression: ItemImpression<AdCarouselItemViewModel>) =
        MerchanTrackingData.AdImpression(
            adId = itemImpression.item.id,
            listPosition = itemImpression.transformedPosition,
            highlightType = getHighLightType(itemImpression.item.adCardViewModel.adInfo),
            listType = ListType.AdCarousel(carouselId),
            priceIndicator = if (itemImpression.item.adCardViewModel.adInfo.previousPrice != null) PriceIndicator.DOWN_PRICE else PriceIndicator.UNDEFINED
        )

    private fun getVertical(currentSearch: Search): Vertical =
        localCategoryRepository.getCategoryTree(currentSearch.categoryId.orEmpty()).vertical

    /**
     * The order of checks sets precedence, and only the first matching flag counts. For example,
     * an ad that is both top and highlighted is reported as TopAd.
     */
    private fun getHighLightType(ad: AdDefinition): HighlightType = when {
        (ad as? Ad)?.isTopAd == true -> HighlightType.TopAd
        ad.isHighlighted -> HighlightType.Highlighted
        ad.isTopOfTheDay() -> HighlightType.Auctioned
        ad.isNew -> HighlightType.NewAd
        else -> HighlightType.NotApplicable
    }

    /**
     * This uses the same precedence as the AdDefinition overload, but without the TopAd check.
     */
    private fun getHighLightType(ad: AdCardInfoViewModel): HighlightType = when {
        ad.isHighlighted -> HighlightType.Highlighted
        ad.isTopOfTheDay -> HighlightType.Auctioned
        ad.isNew -> HighlightType.NewAd
        else -> HighlightType.NotApplicable
    }
}
