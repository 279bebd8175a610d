/*
 * The callback a host implements to receive the accept click from the offer success step.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

interface PaymentAndDeliveryOfferSuccessListener {
    fun onOfferSuccessAcceptClicked()
}
