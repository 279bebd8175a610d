/*
 * Wraps a related-ads carousel model as one DetailItemViewModel entry of the detail.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.carousel.AdCarouselViewModel

data class DetailRelatedAdsState(
    val carousel: AdCarouselViewModel
) : DetailItemViewModel()
