/*
 * Reports a click on an ad id as OnRelatedAdClicked with the position fixed at 0, because only the
 * id is supplied.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class RelatedAdFirstClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(adId: String) {
        onAction(NewAdDetailAction.OnRelatedAdClicked(adId, 0))
    }
}
