/*
 * Exception whose message holds the offer ID, visible only inside this module.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

internal class IllegalOfferStateException(offerId: String) : Exception("Offer ID=$offerId")
