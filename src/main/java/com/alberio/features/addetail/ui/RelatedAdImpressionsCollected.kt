/*
 * DetailItemEvent that batches related-ad carousel impressions into one list, each an
 * ItemImpression wrapping an AdCarouselItemViewModel.
 */
package com.alberio.features.addetail.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal data class RelatedAdImpressionsCollected(
    val impressions: List<ItemImpression<AdCarouselItemViewModel>>
) : DetailItemEvent()
