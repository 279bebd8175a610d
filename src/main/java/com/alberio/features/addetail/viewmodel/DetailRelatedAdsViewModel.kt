/*
 * Wraps a single carousel of related ads as one detail item.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.carousel.AdCarouselViewModel

data class DetailRelatedAdsViewModel(val carousel: AdCarouselViewModel) :
    DetailItemViewModel()
