/*
 * Turns recommended home ads into carousel item view models. Fields the recommendation does not
 * supply get fixed defaults, such as a zero photo count, an empty location label and an
 * unavailable payment status.
 */
package com.alberio.home.ui.mapper

import com.alberio.home.logic.HomeAdRecommended
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel

class HomeAdCarouselItemViewModelMapper {

    /**
     * Keeps the input order and size, so an empty list gives an empty list.
     */
    fun map(recommendedAds: List<HomeAdRecommended>): List<AdCarouselItemViewModel> {
        return recommendedAds.map(this::map)
    }

    /**
     * toInt drops any fractional part, so a price of 19.99 shows as "19 €". The unnamed arguments
     * between price and paymentAndDeliveryStatus fill constructor parameters by position, so they
     * must stay in the same order as AdCardInfoViewModel's parameters.
     */
    private fun map(ad: HomeAdRecommended) = AdCarouselItemViewModel(
        adCardViewModel = AdCardViewModel(
            adId = ad.id,
            photo = ad.photo,
            photoCount = 0,
            adInfo = AdCardInfoViewModel(
                title = ad.title,
                date = null,
                location = AdLocationViewModel(
                    flexibleDelivery = false,
                    multiProvince = false,
                    locationLabel = ""
                ),
                price = "${ad.price.toInt()} €",
                null, false, false, ad.detail, false, false, false, false, false, false,
                paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
                isFavorite = ad.isFavorite,
                hasPhone = false, isPending = false, isPendingValidation = false,
                previousPrice = ad.previousPrice
            ),
        )
    )
}
