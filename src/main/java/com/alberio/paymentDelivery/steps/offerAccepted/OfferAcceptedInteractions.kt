/*
 * Callbacks for an accept click, and for accepting or dismissing a reserved prompt with a
 * do-not-show-again flag.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

interface OfferAcceptedInteractions {
    fun onAcceptClicked()
    fun onReservedAcceptClick(doNotShowAgain: Boolean)
    fun onReservedDismiss()
}
