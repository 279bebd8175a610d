/*
 * Adapts the view model to a FlowCollector, so each OfferDetail collected from a flow is handed
 * straight to onOfferFetched.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.offer.model.OfferDetail

import kotlinx.coroutines.flow.FlowCollector

class OfferFetchedCollector(
    private val viewModel: PaymentDeliveryOfferDetailViewModel
) : FlowCollector<OfferDetail> {
    override suspend fun emit(value: OfferDetail) {
        viewModel.onOfferFetched(value)
    }
}
