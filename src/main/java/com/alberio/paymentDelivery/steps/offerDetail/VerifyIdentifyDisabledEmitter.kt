/*
 * Emits the same navigation event as the enabled emitter but with verifyIdentify false; the
 * buyer's names still come from the stored shipping address.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.address.Address

class VerifyIdentifyDisabledEmitter(
    private val viewModel: PaymentDeliveryOfferDetailViewModel,
    private val shippingAddress: Address
) {
    suspend operator fun invoke() = viewModel.events.emit(
        OfferDetailEvent.NavigateToVerifySellerIdentify(
            verifyIdentify = false,
            buyerFirstName = shippingAddress.name,
            buyerLastName = shippingAddress.lastName
        )
    )
}
