/*
 * One-shot events for the offer-accepted step, where Close is the only case.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

internal sealed class OfferAcceptedEvents {
    data object Close : OfferAcceptedEvents()
}
