/*
 * Applies payment method updates from a flow to the view model's state, keeping the card list and
 * the current selection consistent. Each update builds a new state copy and assigns it back to
 * viewModel.state instead of changing the old one.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.PaymentMethodUpdate

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodChangesCollector(
    private val viewModel: PaymentDeliveryOfferDetailViewModel
) : FlowCollector<PaymentMethodUpdate> {
    override suspend fun emit(value: PaymentMethodUpdate) {
        when (value) {
            is PaymentMethodUpdate.Added -> {
                // The new card is appended at the end; plus does not check for a card with the
                // same id already in the list.
                val result = viewModel.state.paymentCards.plus(value.element)
                viewModel.state = viewModel.state.setPaymentCards(result)
            }

            is PaymentMethodUpdate.Removed -> {
                val cards: List<PaymentCard> =
                    viewModel.state.paymentCards.filter { it.id != value.id }
                val state: OfferDetailPresenterState = viewModel.state.setPaymentCards(cards)
                val selectedPaymentMethod: PaymentMethod? = viewModel.state.selectedPaymentMethod
                // Only a credit card selection has a card id; any other method gives null here and
                // stays selected. Example: removing card "a" while "a" is selected clears the
                // selection, while with "b" selected it is kept.
                val selectedCardId: String? = (selectedPaymentMethod as? PaymentMethod.CreditCard)
                    ?.paymentCard
                    ?.id
                // The selection is cleared when it was the removed card
                viewModel.state = state.setSelectedPaymentMethod(
                    selectedPaymentMethod.takeIf { selectedCardId != value.id }
                )
            }
        }
    }
}
