/*
 * Wraps the seller's ad carousel as one DetailItemViewModel entry of the detail.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.carousel.AdCarouselViewModel

data class DetailSellerCarouselState(
    val carousel: AdCarouselViewModel
) : DetailItemViewModel()
