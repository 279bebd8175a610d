/*
 * A zero-argument click handler that always forwards the payment-banner action, with no check on
 * item state.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

internal class PaymentBannerClick(
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnPaymentBannerClicked)
    }
}
