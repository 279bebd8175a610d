/*
 * No-argument callback for the seller profile button that sends OnSellerProfileClicked, the same
 * action that SellerProfileClickHandler sends.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class SellerProfileButtonClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(
            NewAdDetailAction.OnSellerProfileClicked
        )
    }
}
