/*
 * Immutable screen state, where cards stay null until a load succeeds.
 */
package com.alberio.bankaccount.payments

import com.alberio.paymentMethods.PaymentCard

data class PaymentMethodsUiState(
    val cards: List<PaymentCard>? = null,
    val error: Exception? = null,
    val newCardAdded: Boolean = false
)
