/*
 * No-argument callback that sends OnFinancedPriceCtaClicked to onAction each time the financed
 * price call to action is clicked.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class FinancedPriceCtaClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnFinancedPriceCtaClicked)
    }
}
