/*
 * An exception whose message holds only the offer ID, with no cause attached.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

internal class IllegalOfferStateException(offerId: String) : Exception("Offer ID=$offerId")
