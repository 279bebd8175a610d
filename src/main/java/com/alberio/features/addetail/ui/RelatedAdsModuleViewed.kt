/*
 * DetailItemEvent carrying the carousel item view models of the viewed related-ads module.
 */
package com.alberio.features.addetail.ui

import com.alberio.ui.carousel.AdCarouselItemViewModel

internal data class RelatedAdsModuleViewed(
    val elements: List<AdCarouselItemViewModel>
) : DetailItemEvent()
