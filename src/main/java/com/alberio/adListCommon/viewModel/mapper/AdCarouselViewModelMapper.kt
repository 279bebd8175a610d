/*
 * Turns a HorizontalCarousel into an AdCarouselViewModel. The carousel's title, description, info
 * link and type are copied across, and each ad becomes an AdCarouselItemViewModel in the same
 * order. Every card is built by AdToAdCardViewModelMapper with shipping fixed to UNAVAILABLE and
 * isHSA fixed to true. The favorite flag comes from FavoriteRepository, queried once per ad while
 * mapping.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.Ad
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.data.HorizontalCarousel
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.favorites.FavoriteRepository
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.AdCarouselViewModel

class AdCarouselViewModelMapper(
    private val adToAdCardViewModelMapper: AdToAdCardViewModelMapper,
    private val favoriteRepository: FavoriteRepository,
) {
    /**
     * Favorite state is read when map is called, so a card shows the repository's state at that
     * moment and does not follow later changes.
     */
    private fun mapElement(ad: Ad,
                           isStateless: Boolean,
                           shouldShowPriceDrop: Boolean) = AdCarouselItemViewModel(
        adCardViewModel = adToAdCardViewModelMapper.map(
            ad = ad,
            shippingServiceType = ShippingServiceType.UNAVAILABLE,
            isFavorite = favoriteRepository.isFavoriteBlocking(ad.id),
            isCarouselCard = true,
            isStateless = isStateless,
            showPreviousPrice = shouldShowPriceDrop
        )
    )

    private fun mapElements(ads: List<Ad>,
                            isStateless: Boolean,
                            shouldShowPriceDrop: Boolean) =
        ads.map { mapElement(it, isStateless, shouldShowPriceDrop) }

    /**
     * isStateless and shouldShowPriceDrop are applied the same way to every card in the carousel.
     */
    fun map(carousel: HorizontalCarousel,
            search: Search,
            isStateless: Boolean,
            shouldShowPriceDrop: Boolean): AdCarouselViewModel = AdCarouselViewModel(
        title = carousel.title,
        description = carousel.description,
        infoLink = carousel.infoLink,
        elements = mapElements(carousel.ads, isStateless, shouldShowPriceDrop),
        type = carousel.type
    )
}
