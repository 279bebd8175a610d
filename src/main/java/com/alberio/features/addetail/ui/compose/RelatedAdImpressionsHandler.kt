/*
 * Passes a batch of carousel impressions from the impression tracker to onAction inside
 * OnRelatedAdImpressionsCollected.
 */
package com.alberio.features.addetail.ui.compose

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.ui.carousel.AdCarouselItemViewModel

class RelatedAdImpressionsHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<List<ItemImpression<AdCarouselItemViewModel>>, Unit> {
    override fun invoke(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        // The list is not filtered here, so an empty batch is forwarded too.
        onAction(NewAdDetailAction.OnRelatedAdImpressionsCollected(impressions))
    }
}
