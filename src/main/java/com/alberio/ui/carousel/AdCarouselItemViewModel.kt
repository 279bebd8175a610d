/*
 * Wraps an ad card with an optional position; id copies the card's adId and sits outside equals.
 */
package com.alberio.ui.carousel

import com.alberio.ui.adCards.AdCardViewModel

data class AdCarouselItemViewModel(
    val adCardViewModel: AdCardViewModel,
    val position: Int? = null
) {
    val id = adCardViewModel.adId
}
