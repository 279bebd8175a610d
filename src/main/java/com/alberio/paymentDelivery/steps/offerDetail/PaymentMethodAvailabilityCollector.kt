/*
 * For each Float received, keeps the selected payment method only if getAvailability for that
 * value reports Available; otherwise the selection is cleared.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentMethods.PaymentMethodAvailability

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodAvailabilityCollector(
    private val viewModel: PaymentDeliveryOfferDetailViewModel
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        viewModel.state = viewModel.state.copy(
            selectedPaymentMethod = viewModel.state.selectedPaymentMethod.takeIf {
                // A null selection yields null here, which never equals Available, so it stays
                // null.
                it?.getAvailability(value) == PaymentMethodAvailability.Available
            }
        )
    }
}
