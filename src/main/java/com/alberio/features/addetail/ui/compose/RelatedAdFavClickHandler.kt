/*
 * Forwards an ad id as OnRelatedAdFavClicked. It behaves the same as AdFavClickHandler, so either
 * can serve as the favourite click callback.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class RelatedAdFavClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(adId: String) {
        onAction(NewAdDetailAction.OnRelatedAdFavClicked(adId))
    }
}
