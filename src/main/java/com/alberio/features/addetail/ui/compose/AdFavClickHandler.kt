/*
 * Adapts onAction into a one-argument callback that forwards a favourite click on an ad id as
 * OnRelatedAdFavClicked.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class AdFavClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(adId: String) {
        onAction(NewAdDetailAction.OnRelatedAdFavClicked(adId))
    }
}
