/*
 * Two outcomes that payment checkout can report: Success or Fail.
 */
package com.alberio.paymentDelivery.steps.checkout

sealed class PaymentCheckoutEvents {
    data object Success : PaymentCheckoutEvents()
    data object Fail : PaymentCheckoutEvents()
}
