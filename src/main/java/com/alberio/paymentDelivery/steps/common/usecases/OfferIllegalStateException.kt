/*
 * Exception whose message embeds the offer response's string form.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.paymentDelivery.httpModels.OfferHttpResponse

class OfferIllegalStateException(
    offer: OfferHttpResponse
) : Exception(
    "Offer: $offer"
)
