/*
 * Either an existing card identified by id, or a request to add one.
 */
package com.alberio.bankaccount.payments.select

sealed class SelectedPaymentMethod {
    object NewCard : SelectedPaymentMethod()
    data class Card(val paymentMethodId: String) : SelectedPaymentMethod()
}
