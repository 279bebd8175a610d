/*
 * Screen state for the related ads list: the carousel items, the lead-action origin flag, loading
 * and error.
 */
package com.alberio.related_items.state

import com.alberio.ui.carousel.AdCarouselItemViewModel

data class RelatedAdListUiState(
    val relatedAds: List<AdCarouselItemViewModel> = emptyList(),
    val isFromLeadAction: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
