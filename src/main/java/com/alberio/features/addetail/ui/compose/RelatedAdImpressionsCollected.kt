/*
 * Receives impressions collected for related-ad carousel items and forwards them, unfiltered, to
 * the callback as one related-ad impressions action.
 */
package com.alberio.features.addetail.ui.compose

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal class RelatedAdImpressionsCollected(
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function1<List<ItemImpression<AdCarouselItemViewModel>>, Unit> {
    /**
     * An empty list is forwarded too, and nothing here removes duplicates or filters.
     */
    override fun invoke(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        onAction(NewAdDetailAction.OnRelatedAdImpressionsCollected(impressions))
    }
}
