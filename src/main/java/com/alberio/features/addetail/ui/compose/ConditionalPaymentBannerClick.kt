/*
 * Turns a detail item plus an action callback into a zero-argument click handler for the payment
 * banner.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailItemViewModel
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerState

internal class ConditionalPaymentBannerClick(
    private val item: DetailItemViewModel,
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The item must be a PaymentAndDeliveryBannerState or the cast throws; when
        // showPaymentBanner is false the click does nothing.
        if ((item as PaymentAndDeliveryBannerState).showPaymentBanner) {
            onAction(NewAdDetailAction.OnPaymentBannerClicked)
        }
    }
}
