/*
 * No-argument callback that emits OnSellerProfileClicked to onAction, the same action that
 * SellerProfileButtonClickHandler sends.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class SellerProfileClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnSellerProfileClicked)
    }
}
