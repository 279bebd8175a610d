/*
 * Screen state for picking a payment card; a null field means not loaded, not chosen, or no error.
 */
package com.alberio.bankaccount.payments.select

import com.alberio.paymentMethods.PaymentCard

data class PaymentMethodSelectorUiState(
    val paymentCards: List<PaymentCard>? = null,
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    val confirmedCard: SelectedPaymentMethod.Card? = null,
    val error: Exception? = null,
)
