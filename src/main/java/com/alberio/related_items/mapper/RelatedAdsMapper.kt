/*
 * Converts related ads into carousel item view models, one per ad, in the order given. The public
 * method works out price visibility from the category once and passes it, with each ad's list
 * index, to the private extension that builds every card.
 */
package com.alberio.related_items.mapper

import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel

class RelatedAdsMapper(
    private val getVerticalUseCase: IdentifyVerticalsUseCase
) {
    fun mapToAdListCarouselRow(relatedAds: RelatedAds, categoryId: String): List<AdCarouselItemViewModel> {
        // The list index becomes the carousel item's index, so items keep the same order as
        // relatedAds.ads.
        return relatedAds.ads.mapIndexed { index, relatedAd ->
            relatedAd.toCarouselViewModel(
                index,
                !getVerticalUseCase.isJobCategory(categoryId)
                    && !getVerticalUseCase.isServicesCategory(categoryId)
            )
        }
    }

    /**
     * Builds the card from the ad's id, photo, title, price, previous price and favourite flag.
     * Everything else is fixed: the location is hidden with empty text, payment and delivery are
     * Unavailable, and the previous price is shown. The unnamed arguments are
     * positional, so reordering the card constructors' parameters would silently shift these
     * constants. showFavoriteButton keeps its default of true because the only caller never passes
     * it.
     */
    private fun RelatedAd.toCarouselViewModel(
        index: Int,
        shouldPriceBeVisible: Boolean = true,
        showFavoriteButton: Boolean = true
    ) = AdCarouselItemViewModel(
        adCardViewModel = AdCardViewModel(
            adId = adId.value,
            photo = photo,
            0,
            adInfo = AdCardInfoViewModel(
                title = title,
                "",
                location = AdLocationViewModel(
                    flexibleDelivery = false,
                    multiProvince = false,
                    locationLabel = ""
                ),
                price = price,
                null,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
                isFavorite = isFavorite,
                false,
                false,
                false,
                showFavoriteButton = showFavoriteButton,
                shouldPriceBeVisible = shouldPriceBeVisible,
                previousPrice = previousPrice
            )
        ),
        position = index
    )
}
