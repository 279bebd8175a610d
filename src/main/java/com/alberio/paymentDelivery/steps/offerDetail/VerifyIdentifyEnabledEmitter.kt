/*
 * Emits a NavigateToVerifySellerIdentify event with verification switched on, passing the buyer's
 * first and last name from the shipping address given at construction.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.address.Address

class VerifyIdentifyEnabledEmitter(
    private val viewModel: PaymentDeliveryOfferDetailViewModel,
    private val shippingAddress: Address
) {
    suspend operator fun invoke() = viewModel.events.emit(
        OfferDetailEvent.NavigateToVerifySellerIdentify(
            verifyIdentify = true,
            buyerFirstName = shippingAddress.name,
            buyerLastName = shippingAddress.lastName
        )
    )
}
