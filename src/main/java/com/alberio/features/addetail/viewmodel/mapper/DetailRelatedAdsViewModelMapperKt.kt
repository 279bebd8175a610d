/*
 * Converts a related ad into a carousel card item, copying only its id, photo, title, price and
 * favourite state.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.domain.detail.RelatedAd
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel

/**
 * Both flags default to true, so a plain call shows the price and the favourite button. Every
 * other card field is fixed: an empty subtitle and location, a zero as the third card argument,
 * payment and delivery Unavailable, and the remaining flags false or null.
 */
fun RelatedAd.toCarouselViewModel(
    index: Int,
    shouldPriceBeVisible: Boolean = true,
    showFavoriteButton: Boolean = true
) = AdCarouselItemViewModel(
    position = index,
    adCardViewModel = AdCardViewModel(
        adId = adId.value,
        photo = photo,
        0,
        adInfo = AdCardInfoViewModel(
            title,
            "",
            AdLocationViewModel(false, false, ""),
            price,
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
            PaymentAndDeliveryStatus.Unavailable,
            isFavorite,
            false,
            false,
            false,
            showFavoriteButton = showFavoriteButton,
            shouldPriceBeVisible = shouldPriceBeVisible
        )
    )
)
