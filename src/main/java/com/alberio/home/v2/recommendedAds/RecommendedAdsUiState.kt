/*
 * Carousel ads plus a layout flag, defaulting to no ads and showNewCarouselUi off.
 */
package com.alberio.home.v2.recommendedAds

import com.alberio.ui.carousel.AdCarouselItemViewModel

data class RecommendedAdsUiState(
    val ads: List<AdCarouselItemViewModel> = emptyList(),
    val showNewCarouselUi: Boolean = false
)
