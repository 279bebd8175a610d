package com.alberio.home.ui.mapper

import com.alberio.home.logic.HomeAdRecommended
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel

class HomeAdCarouselItemViewModelMapper {

    fun map(recommendedAds: List<HomeAdRecommended>): List<AdCarouselItemViewModel> {
        return recommendedAds.map(this::map)
    }

    /**
     * Carousel cards show no user location or delivery service, and payment and delivery are
     * always marked unavailable.
     */
    private fun map(ad: HomeAdRecommended) = AdCarouselItemViewModel(
        model = AdCardViewModel(
            id = ad.id,
            imageUrl = ad.photo,
            index = 0,
            model = AdCardInfoViewModel(
                title = ad.title,
                location = AdLocationViewModel(
                    shouldShowUserLocation = false,
                    shouldShowCHEService = false,
                    chePrice = ""
                ),
                price = "${ad.price.toInt()} €",
                paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
                isFavorite = ad.isFavorite
            ),
        )
    )
}
