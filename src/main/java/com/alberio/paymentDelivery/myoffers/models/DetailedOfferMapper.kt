/*
 * Converts an HTTP detailed-offer response into a DetailedOffer for a given user by copying the
 * offer, ad and partner fields one to one. Only isBuyer is computed rather than copied.
 */
package com.alberio.paymentDelivery.myoffers.models

import com.alberio.paymentDelivery.shipping.DetailedOfferHttpResponse
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo

internal object DetailedOfferMapper {
    fun map(
        detailedOfferHttpResponse: DetailedOfferHttpResponse,
        userId: String,
    ) = DetailedOffer(
        offer = DetailedOffer.Offer(
            id = detailedOfferHttpResponse.offer.offerId,
            price = detailedOfferHttpResponse.offer.price,
            status = detailedOfferHttpResponse.offer.status,
            shippingCode = detailedOfferHttpResponse.offer.shipping?.code,
            updatedAt = detailedOfferHttpResponse.offer.updatedAt,
        ),
        isBuyer = detailedOfferHttpResponse.offer.buyerId == userId,
        ad = SummaryAdInfo(
            id = detailedOfferHttpResponse.ad.id,
            title = detailedOfferHttpResponse.ad.title,
            imageUrl = detailedOfferHttpResponse.ad.image,
            price = detailedOfferHttpResponse.ad.price,
        ),
        profile = DetailedOffer.PartnerProfile(
            id = detailedOfferHttpResponse.partner.id,
            name = detailedOfferHttpResponse.partner.name,
            photo = detailedOfferHttpResponse.partner.photo,
            verified = detailedOfferHttpResponse.partner.verified,
        ),
    )
}
