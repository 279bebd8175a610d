/*
 * Exception whose message embeds the offer response's string form.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.shipping.httpModels.OfferHttpResponse

class OfferIllegalStateException(offer: OfferHttpResponse) : Exception("Offer: $offer")
