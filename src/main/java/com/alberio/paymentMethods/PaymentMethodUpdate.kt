/*
 * A payment-method change: a card added, or one removed by id.
 */
package com.alberio.paymentMethods

sealed class PaymentMethodUpdate {
    data class Added(
        val element: PaymentCard,
    ) : PaymentMethodUpdate()

    data class Removed(
        val id: String,
    ) : PaymentMethodUpdate()
}
