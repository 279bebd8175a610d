/*
 * Emits the OnBuyerOfferAccepted event into the view model's event stream on each call.
 */
package com.alberio.paymentDelivery.steps.offerDetail

class OnBuyerOfferAcceptedEmitter(
    private val viewModel: PaymentDeliveryOfferDetailViewModel
) {
    suspend operator fun invoke() = viewModel.events.emit(OfferDetailEvent.OnBuyerOfferAccepted)
}
