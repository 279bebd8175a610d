/*
 * Closed set of payment methods: a card by id, Klarna, or Google Pay by token.
 */
package com.alberio.paymentDelivery.payments.model

sealed class PaymentMethodId {
    data class Card(val cardId: String) : PaymentMethodId()
    data object Klarna : PaymentMethodId()
    data class GooglePay(val token: String) : PaymentMethodId()
}
