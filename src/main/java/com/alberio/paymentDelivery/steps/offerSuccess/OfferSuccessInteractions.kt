/*
 * The callback contract for the accept action on the offer success screen.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

interface OfferSuccessInteractions {
    fun onAcceptClicked()
}
