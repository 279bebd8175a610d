/*
 * A one-argument callback that wraps the carousel items reported as viewed into a related-ads
 * action and forwards it.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal class RelatedAdsModuleViewed(
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function1<List<AdCarouselItemViewModel>, Unit> {
    override fun invoke(elements: List<AdCarouselItemViewModel>) {
        // The list is passed through as given, so an empty list still produces an action.
        NewAdDetailAction.OnRelatedAdsModuleViewed(elements).let {
            onAction(it)
        }
    }
}
