/*
 * Exception whose message holds the offer id and the offer's full string form.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.model.Offer

class OfferIllegalStateException(offer: Offer) :
    Exception("Offer ID: ${offer.offerId}. Offer: $offer")
