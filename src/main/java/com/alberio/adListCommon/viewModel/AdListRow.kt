/*
 * Models each kind of row an ad list can show as one case of a sealed type, each with a string id.
 * Update methods never change a row in place; they return a copy with the changed view model. Ad
 * rows also carry an AdDefinition in a body field that data-class copy() leaves out, so every
 * copying update must put it back on the new row.
 */
package com.alberio.adListCommon.viewModel

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.category.entities.AdCategory
import com.alberio.core.advertising.common.SaitamaAdListingId
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.auctions.views.AuctionStatusViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.AdCarouselViewModel

/**
 * The id is open so that a subclass can override it, as InfoBanner does.
 */
sealed class AdListRow(open val id: String) {
    data class MyAdsAd(override val id: String, val viewModel: AdCardViewModel, val adAuctionStatus: AuctionStatusViewModel?) :
        AdListRow(id),
        RenewAwareAdListItemViewModel,
        AdHolder {
        // Attached after construction; reading it before it is set fails.
        private var adDefinition: AdDefinition? = null

        /**
         * The getter uses !!, so reading ad before it is assigned throws NullPointerException.
         */
        override var ad: AdDefinition
            get() = adDefinition!!
            set(value) {
                adDefinition = value
            }

        /**
         * copy() only copies constructor properties, so the new row would start with a null
         * adDefinition; also carries the field over, even when it is still null.
         */
        override fun updateHighlightStatus(isHiglighted: Boolean): AdListRow {
            return this.copy(
                viewModel = viewModel.updateHighlightStatus(isHiglighted)
            ).also { it.adDefinition = adDefinition }
        }

        override fun updateRenewStatus(isRenew: Boolean): AdListRow {
            return this.copy(
                viewModel = viewModel.updateRenewStatus(isRenew)
            ).also { it.adDefinition = adDefinition }
        }

        fun updateReservationStatus(isReserved: Boolean): AdListRow {
            return this.copy(
                viewModel = viewModel.updateReservationStatus(isReserved)
            ).also { it.adDefinition = adDefinition }
        }
    }

    /**
     * isAlternative defaults to false, so callers may leave it out.
     */
    data class AdCard(
        override val id: String,
        val viewModel: AdCardViewModel,
        val cardType: CardType,
        val isAlternative: Boolean = false
    ) :
        AdListRow(id),
        FavoriteAwareAdListItemViewModel,
        AdHolder {
        // Attached after construction; reading it before it is set fails.
        private var adDefinition: AdDefinition? = null

        override var ad: AdDefinition
            get() = adDefinition!!
            set(value) {
                adDefinition = value
            }

        /**
         * Unlike MyAdsAd, this carries the ad over through the getter, so calling it before ad is
         * set throws.
         */
        override fun updateFavoriteStatusTo(isFavorite: Boolean): AdListRow {
            return this
                .copy(
                    viewModel = viewModel.updateFavoriteStatus(isFavorite)
                )
                .also {
                    it.ad = this.ad
                }
        }

        fun updateCardType(cardType: CardType): AdListRow.AdCard {
            return this.copy(
                cardType = cardType
            ).also {
                it.ad = this.ad
            }
        }
    }

    data class AdvertisingSaitamaAd(
        override val id: String,
        val saitamaAdListingId: SaitamaAdListingId,
        val type: NativeAdCardType
    ) :
        AdListRow(id) {
            /**
             * Only the native card type changes; id and saitamaAdListingId are kept.
             */
            fun updateCardType(cellType: AdsCellType): AdListRow {
                return this.copy(
                    type = cellType.toNativeAdType()
                )
            }
    }

    data class AdCarousel(
        override val id: String,
        val ads: List<Ad>,
        val carouselViewModel: AdCarouselViewModel
    ) :
        AdListRow(id),
        FavoriteAwareCarouselAdListItemViewModel {
        // Replaces every element matching [predicate] with [newValue].
        private fun <T> List<T>.replace(newValue: T, predicate: (T) -> Boolean): List<T> =
            map { if (predicate(it)) newValue else it }

        /**
         * True only when the item is the ad named by the status and its flag differs, so items
         * that already match are left as they are.
         */
        private fun shouldUpdateCarouselAdFavoriteStatus(adCarouselItemVM: AdCarouselItemViewModel, favoriteStatus: AdFavoriteStatus): Boolean {
            return adCarouselItemVM.id == favoriteStatus.adId && adCarouselItemVM.adCardViewModel.adInfo.isFavorite != favoriteStatus.isFavorite
        }

        /**
         * Elements are read from this row's carouselViewModel, not from current; the single call
         * passes that same object. Example: status (adId "7", favorite true) replaces element "7"
         * with favorite false by a copy with favorite true, and leaves every other element
         * unchanged.
         */
        private fun updateCarouselViewModel(
            current: AdCarouselViewModel,
            adCarouselItemVM: AdCarouselItemViewModel,
            favoriteStatus: AdFavoriteStatus
        ) =
            current.copy(
                elements = carouselViewModel.elements.replace(
                    adCarouselItemVM.copy(
                        adCardViewModel = adCarouselItemVM.adCardViewModel.copy(
                            adInfo = adCarouselItemVM.adCardViewModel.adInfo.copy(isFavorite = favoriteStatus.isFavorite)
                        )
                    )
                ) { shouldUpdateCarouselAdFavoriteStatus(it, favoriteStatus) }
            )

        /**
         * Returns this unchanged when no element has the ad's id. When the ad is found but already
         * has the requested flag, it still returns a new row, equal in content.
         */
        override fun updateCarouselAdFavoriteStatusTo(favoriteStatus: AdFavoriteStatus): AdListRow {
            return carouselViewModel
                .elements
                .firstOrNull { it.id == favoriteStatus.adId }
                ?.let { adCarouselItemVM ->
                    this.copy(
                        carouselViewModel = updateCarouselViewModel(carouselViewModel, adCarouselItemVM, favoriteStatus)
                    )
                }
                ?: this
        }
    }

    /**
     * Singleton rows keep fixed ids, so at most one of each can be told apart by id.
     */
    object LoadingNextPage : AdListRow("LoadingNextPageViewModel")

    object LoadMore : AdListRow("LoadMoreRowViewModel")

    object ShowMore : AdListRow("ShowMoreViewModel")

    object AuctionBanner : AdListRow("AUCTION_INFO_ROW_ID")

    object EmptyRow : AdListRow("EMPTY_ROW_ID")

    /**
     * The title doubles as the id, so two headers with the same title get the same id.
     */
    data class HeaderText(val title: String) : AdListRow(title)

    data class OneTapFilter(val title: String, val filterOptions: List<FilterOption>) : AdListRow(title)

    /**
     * Every Header shares one constant id, whatever its counts.
     */
    data class Header(val searchResultsCount: String?, val adsCellType: AdsCellType, val enableViewModeChange: Boolean, val selfAdsCount: Int?) :
        AdListRow("HEADER_ROW_ID")

    data class AdvertisingSaitamaAdsPreloader(override val id: String, val preloadIds: List<SaitamaAdListingId>) :
        AdListRow(id)

    /**
     * The position string is used as the id.
     */
    data class SkeletonSmall(val position: String) : AdListRow(position)
    data class SkeletonBig(val position: String) : AdListRow(position)

    /**
     * Passes an empty id to the parent, then overrides id with a lateinit property. Fields that
     * are left unset make toString, equals and hashCode throw
     * UninitializedPropertyAccessException.
     */
    class InfoBanner protected constructor() : AdListRow("") {

        override lateinit var id: String

        lateinit var category: AdCategory
            private set

        var iconCategory: Int? = null
            private set

        var iconBanner: String? = null
            private set

        override fun toString(): String {
            return "InfoBanner(id=$id, category=$category, iconCategory=$iconCategory, iconBanner=$iconBanner)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares runtime classes, so instances of different classes never count as equal.
            if (javaClass != other?.javaClass) return false

            other as InfoBanner

            if (id != other.id) return false
            if (category != other.category) return false
            if (iconCategory != other.iconCategory) return false
            if (iconBanner != other.iconBanner) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual multiplier of 31, and counts a null icon as 0.
            var result = id.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + (iconCategory?.hashCode() ?: 0)
            result = 31 * result + (iconBanner?.hashCode() ?: 0)
            return result
        }
    }
}
