/*
 * Describes a carousel lookup's result: either no carousel, or a carousel with its id, title, ads,
 * optional description and info link, kind, and position.
 */
package com.alberio.domain.common.ads.listings.logic

import com.alberio.ad.Ad

sealed class GetCarouselAdsUseCaseResult {

    object NoCarousel : GetCarouselAdsUseCaseResult()

    data class Carousel(
        val id: String,
        val title: String,
        val ads: List<Ad>,
        val description: String?,
        val type: SearchCarouselType,
        val position: Int,
        val infoLink: String?,
    ) : GetCarouselAdsUseCaseResult()

    enum class SearchCarouselType {
        TRANSACTIONAL,
        CARS,
        PROFESSIONAL_CARS,
        UNKNOWN
    }
}
