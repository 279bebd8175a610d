/*
 * Models each user event on the related-ads list as one sealed type, so a handler can match all
 * cases exhaustively; ad events carry only the ad id.
 */
package com.alberio.related_items.action

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ui.carousel.AdCarouselItemViewModel

sealed interface RelatedItemListAction {
    data object RetryDataLoad: RelatedItemListAction
    data object BackPressed: RelatedItemListAction
    data class AdClicked(val adId: String): RelatedItemListAction
    data class FavoriteActionClicked(val adId: String): RelatedItemListAction
    /**
     * Impressions arrive as a batch of carousel items, not one event per ad.
     */
    data class RelatedAdImpressionsCollected(val impressions: List<ItemImpression<AdCarouselItemViewModel>>) : RelatedItemListAction
}
