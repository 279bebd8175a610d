/*
 * Wraps a carousel of related ads as a single detail item.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.carousel.AdCarouselViewModel

data class NewDetailRelatedAdsState(val carousel: AdCarouselViewModel) : DetailItemViewModel()
