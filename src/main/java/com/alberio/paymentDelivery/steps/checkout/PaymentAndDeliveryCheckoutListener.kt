/*
 * Host activity callbacks reporting whether the web checkout completed or failed.
 */
package com.alberio.paymentDelivery.steps.checkout

interface PaymentAndDeliveryCheckoutListener {
    fun onCheckoutCompleted()
    fun onCheckoutFailed()
}
