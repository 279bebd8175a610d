package com.alberio.paymentDelivery.steps.paymentError

/** Implemented by the funnel hosting the payment error step. */
interface PaymentAndDeliveryPaymentErrorListener {
    fun onPaymentErrorAcceptClicked()
}
