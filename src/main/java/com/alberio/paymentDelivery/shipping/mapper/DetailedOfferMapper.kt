package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.offer.model.DetailedOffer
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import com.alberio.paymentDelivery.shipping.DetailedOfferHttpResponse
import com.alberio.paymentDelivery.shipping.httpModels.TransactionStatusDto

/**
 * isBuyer is true only when offer.buyerId equals userId exactly; any other id, including the
 * seller's, gives false. shippingCode stays null when the response has no shipping block, and
 * partner.name becomes nickname.
 */
fun DetailedOfferHttpResponse.toDomain(userId: String): DetailedOffer =
    DetailedOffer(
        offer = DetailedOffer.Offer(
            id = this.offer.offerId,
            price = this.offer.price,
            status = this.offer.status.toTransactionStatusId(),
            shippingCode = this.offer.shipping?.code,
            updatedAt = this.offer.updatedAt
        ),
        isBuyer = this.offer.buyerId == userId,
        ad = DetailedOffer.AdInfo(
            id = this.ad.id,
            title = this.ad.title,
            image = this.ad.image,
            price = this.ad.price
        ),
        profile = DetailedOffer.PartnerProfile(
            id = this.partner.id,
            name = this.partner.name,
            photo = this.partner.photo,
            verified = this.partner.verified
        )
    )

/**
 * Each constant maps to the domain constant of the same name. Because this when is an expression,
 * it must cover every TransactionStatusDto value, so a new wire status fails compilation here
 * until it gets a branch.
 */
private fun TransactionStatusDto.toTransactionStatusId() = when (this) {
    TransactionStatusDto.OFFER_MADE -> TransactionStatusId.OFFER_MADE
    TransactionStatusDto.OFFER_MADE_PENDING_PAYMENT -> TransactionStatusId.OFFER_MADE_PENDING_PAYMENT
    TransactionStatusDto.OFFER_ACCEPTED -> TransactionStatusId.OFFER_ACCEPTED
    TransactionStatusDto.OFFER_ACCEPTED_PENDING_PAYMENT -> TransactionStatusId.OFFER_ACCEPTED_PENDING_PAYMENT
    TransactionStatusDto.OFFER_REJECTED -> TransactionStatusId.OFFER_REJECTED
    TransactionStatusDto.OFFER_CANCELLED -> TransactionStatusId.OFFER_CANCELLED
    TransactionStatusDto.OFFER_EXPIRED -> TransactionStatusId.OFFER_EXPIRED
    TransactionStatusDto.OFFER_COMPLETED -> TransactionStatusId.OFFER_COMPLETED
    TransactionStatusDto.OFFER_WITHDRAWN -> TransactionStatusId.OFFER_WITHDRAWN
    TransactionStatusDto.SHIPMENT_PENDING_PICK_UP -> TransactionStatusId.SHIPMENT_PENDING_PICK_UP
    TransactionStatusDto.SHIPMENT_PICKED_UP -> TransactionStatusId.SHIPMENT_PICKED_UP
    TransactionStatusDto.SHIPMENT_PENDING_SHOP_PICK_UP -> TransactionStatusId.SHIPMENT_PENDING_SHOP_PICK_UP
    TransactionStatusDto.SHIPMENT_PENDING_SHOP_DELIVERY -> TransactionStatusId.SHIPMENT_PENDING_SHOP_DELIVERY
    TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED -> TransactionStatusId.SHIPMENT_SHOP_DELIVERY_CANCELLED
    TransactionStatusDto.SHIPMENT_DELIVERED_TO_SHOP -> TransactionStatusId.SHIPMENT_DELIVERED_TO_SHOP
    TransactionStatusDto.SHIPMENT_DELIVERED -> TransactionStatusId.SHIPMENT_DELIVERED
}
