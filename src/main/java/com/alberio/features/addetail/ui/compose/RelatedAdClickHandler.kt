/*
 * Turns a carousel item click into OnRelatedAdClicked, carrying the item's id and its position.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.ui.carousel.AdCarouselItemViewModel

class RelatedAdClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<AdCarouselItemViewModel, Unit> {

    override fun invoke(item: AdCarouselItemViewModel) {
        // position is force-unwrapped, so an item without a position throws on click.
        onAction(NewAdDetailAction.OnRelatedAdClicked(item.id, item.position!!))
    }
}
