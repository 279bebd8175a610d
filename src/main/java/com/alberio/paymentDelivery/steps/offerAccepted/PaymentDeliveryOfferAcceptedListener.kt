/*
 * Implemented by the host activity to receive the accept click passed on from the offer-accepted
 * fragment.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

interface PaymentDeliveryOfferAcceptedListener {
    fun onOfferAcceptedAcceptClicked()
}
