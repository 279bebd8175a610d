/*
 * Models each user interaction from an ad list row, carousel or header as one sealed action, so a
 * handler can `when` over it exhaustively. Ad-specific actions carry the ad's id in adId. The
 * MyAds and SearchResults branches group actions by screen, and matching on either branch also
 * covers every subclass declared inside it.
 */
package com.alberio.adListCommon

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adList.AdsCellType
import com.alberio.category.entities.AdCategory
import com.alberio.ui.carousel.AdCarouselItemViewModel

/**
 * adId is open, so when a subclass overrides it, a read through this base type returns the
 * subclass's value, not the argument passed here.
 */
sealed class AdListItemAction(open val adId: String) {
    object LoadMoreClicked : AdListItemAction("")

    object ShowMoreClicked : AdListItemAction("")

    data class CellTypeChanged(
        val cellType: AdsCellType
    ) : AdListItemAction("")

    data class RowClicked(override val adId: String) : AdListItemAction(adId)

    /**
     * The var override makes adId reassignable on this action, and reads still go through the
     * override.
     */
    data class StatisticsClicked(override var adId: String) : AdListItemAction("")

    sealed class MyAds(override val adId: String) : AdListItemAction(adId) {
        data class RowLongClicked(override var adId: String) : MyAds("")

        data class MoreOptionsClicked(override val adId: String) : MyAds(adId)

        data class AuctionButtonClick(override val adId: String) : MyAds(adId)

        data class RenewClicked(override val adId: String) : MyAds(adId)

        data class HighlightClicked(override val adId: String) : MyAds(adId)

        data class DeleteClicked(override var adId: String) : MyAds("")

        data class EditClicked(override var adId: String) : MyAds("")

        data class ShareClicked(override var adId: String) : MyAds("")
    }

    sealed class SearchResults(override val adId: String) : AdListItemAction(adId) {
        data class CategorySuggestionClicked(val category: AdCategory) : SearchResults("")

        data class CallClicked(override val adId: String) : SearchResults(adId)

        data class MessageClicked(override val adId: String) : SearchResults(adId)

        data class ContactClicked(override val adId: String) : SearchResults(adId)

        data class FavoriteClicked(override val adId: String) : SearchResults(adId)

        object SaveSearchClicked : SearchResults("")

        data class OneTapFilterClicked(val filterId: String) : SearchResults("")
    }

    data class HorizontalCarouselItemClicked(override val adId: String) : AdListItemAction(adId)

    /**
     * Although declared at the outer level, this extends SearchResults, so a when over
     * SearchResults must also handle it.
     */
    data class HorizontalCarouselInfoClicked(val link: String) : SearchResults("")

    data class HorizontalCarouselFavItemClicked(override val adId: String) : AdListItemAction(adId)

    /**
     * Pairs a carousel's id with the impressions recorded for its items.
     */
    data class CarouselImpressionsCollected(
        val carouselId: String,
        val impressions: List<ItemImpression<AdCarouselItemViewModel>>,
    ) : AdListItemAction("")
}
