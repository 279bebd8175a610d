/*
 * Turns an offer HTTP response, plus the list of known shipment methods, into the Offer domain
 * model as seen by one user. map decides whether that user is the buyer, and that flag steers
 * every other step: which cost block is used, which party is the other side, and which of the two
 * shipment method ids counts as mine or as the partner's. mapTransactionStatus then builds the
 * status variant for the wire status, reading only the fields that variant needs. Required data
 * that is missing surfaces as OfferIllegalStateException, not as nulls in the domain model.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferSelectedShipmentMethods
import com.alberio.paymentDelivery.offer.model.OfferShippingCosts
import com.alberio.paymentDelivery.offer.model.OfferType
import com.alberio.paymentDelivery.offer.model.OfferType.BUYER_TO_SELLER
import com.alberio.paymentDelivery.offer.model.OfferType.SELLER_TO_BUYER
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferAccepted
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferAcceptedPendingPayment
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferCancelled
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferCompleted
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferExpired
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferMade
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferMadePendingPayment
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferRejected
import com.alberio.paymentDelivery.offer.model.TransactionStatus.OfferWithdrawn
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentDelivered
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentDeliveredToShop
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentPendingPickUp
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentPendingShopDelivery
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentPendingShopPickUp
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentPickedUp
import com.alberio.paymentDelivery.offer.model.TransactionStatus.ShipmentShopDeliveryCancelled
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.httpModels.OfferHttpResponse
import com.alberio.paymentDelivery.shipping.httpModels.OfferTypeDto
import com.alberio.paymentDelivery.shipping.httpModels.OfferUserCostsDto
import com.alberio.paymentDelivery.shipping.httpModels.TransactionStatusDto
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.offer.model.Blocked
import com.alberio.paymentDelivery.offer.model.Blocked.BlockedType
import com.alberio.paymentDelivery.shipping.httpModels.BlockedDto

object OfferMapper {

    /**
     * Takes the id the current user chose, the buyer's when isBuyer and otherwise the seller's. It
     * returns the first list entry whose id.shipmentName equals that id, or null when nothing
     * matches, including when the list is empty.
     */
    private fun mapMyShipmentMethod(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): ShipmentMethod? {
        val shipmentMethodId = when {
            isBuyer -> offer.buyerShipmentMethod
            else -> offer.sellerShipmentMethod
        }
        return shipmentMethods.firstOrNull {
            it.id.shipmentName == shipmentMethodId
        }
    }

    /**
     * Mirror of mapMyShipmentMethod with the roles swapped, so for a buyer it resolves
     * sellerShipmentMethod; it returns the matched ShipmentMethod itself.
     */
    private fun mapPartnerShipmentMethodId(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): ShipmentMethod? {
        val shipmentMethodId = when {
            isBuyer -> offer.sellerShipmentMethod
            else -> offer.buyerShipmentMethod
        }

        return shipmentMethods.firstOrNull {
            it.id.shipmentName == shipmentMethodId
        }
    }

    /**
     * Both sides must resolve: if either id has no match in the list, the whole mapping aborts
     * with OfferIllegalStateException. The offer-made states, by contrast, accept a nullable pair.
     */
    private fun mapOfferSelectedShippingMethods(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): OfferSelectedShipmentMethods {
        val myShipmentMethod = mapMyShipmentMethod(
            offer = offer,
            shipmentMethods = shipmentMethods,
            isBuyer = isBuyer,
        )
        val partnerShipmentMethodId = mapPartnerShipmentMethodId(
            offer = offer,
            shipmentMethods = shipmentMethods,
            isBuyer = isBuyer,
        )

        return OfferSelectedShipmentMethods(
            myShipmentMethod = myShipmentMethod ?: throw OfferIllegalStateException(offer),
            partnerShipmentMethod = partnerShipmentMethodId ?: throw OfferIllegalStateException(offer)
        )
    }

    /**
     * Copies one party's cost block; the DTO's totalPrice becomes totalAmount, and a null discount
     * stays null instead of producing a Discount.
     */
    private fun mapOfferShippingCosts(
        offerUserCostsDto: OfferUserCostsDto
    ): OfferShippingCosts =
        OfferShippingCosts(
            originalShippingCost = offerUserCostsDto.originalShippingCost,
            shippingCost = offerUserCostsDto.shippingCost,
            serviceFees = offerUserCostsDto.serviceFees,
            discount = offerUserCostsDto.discount?.run {
                Discount(
                    description = description,
                    value = value
                )
            },
            totalPrice = offerUserCostsDto.totalPrice
        )

    private fun mapOfferType(type: OfferTypeDto): OfferType =
        when (type) {
            OfferTypeDto.SELLER_TO_BUYER -> SELLER_TO_BUYER
            OfferTypeDto.BUYER_TO_SELLER -> BUYER_TO_SELLER
        }

    @Suppress("ComplexMethod")
    private fun mapTransactionStatus(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): TransactionStatus {
        // Each required field is wrapped in lazy so that its null check, and the exception it may
        // throw, runs only in the branches that read .value; an expired offer with no order or
        // shipping block still maps.
        val paymentLink = lazy { offer.order?.paymentLink ?: throw OfferIllegalStateException(offer) }
        val shippingCode = lazy { offer.shipping?.code ?: throw OfferIllegalStateException(offer) }
        val trackingLink = lazy { offer.shipping?.trackingLink ?: throw OfferIllegalStateException(offer) }
        val pickUpCode = lazy { offer.shipping?.pickUpCode ?: throw OfferIllegalStateException(offer) }
        // Also lazy, because mapOfferSelectedShippingMethods throws when either side is
        // unresolved, and that must not break offer-made or data-free states.
        val selectedShipmentMethods = lazy {
            mapOfferSelectedShippingMethods(
                offer = offer,
                shipmentMethods = shipmentMethods,
                isBuyer = isBuyer,
            )
        }
        // Eager and nullable, for the offer-made states: a buyer id that matches no method gives
        // myShipmentMethod = null without failing.
        val myShipmentMethod = mapMyShipmentMethod(offer, shipmentMethods, isBuyer)
        val partnerShipmentMethod = mapPartnerShipmentMethodId(offer, shipmentMethods, isBuyer)

        return when (offer.status) {
            TransactionStatusDto.OFFER_MADE_PENDING_PAYMENT -> OfferMadePendingPayment(
                paymentLink = paymentLink.value,
                myShipmentMethod = myShipmentMethod,
                partnerShipmentMethod = partnerShipmentMethod
            )
            TransactionStatusDto.OFFER_MADE -> OfferMade(
                myShipmentMethod = myShipmentMethod,
                partnerShipmentMethod = partnerShipmentMethod
            )
            // Expired, rejected, withdrawn and cancelled carry no data, so none of the lazy values
            // is evaluated.
            TransactionStatusDto.OFFER_EXPIRED -> OfferExpired
            TransactionStatusDto.OFFER_ACCEPTED -> OfferAccepted(
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            // Unlike OFFER_MADE_PENDING_PAYMENT, the payment link here is optional and read
            // directly, so a missing order gives null instead of an exception.
            TransactionStatusDto.OFFER_ACCEPTED_PENDING_PAYMENT -> OfferAcceptedPendingPayment(
                paymentLink = offer.order?.paymentLink,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_PENDING_PICK_UP -> ShipmentPendingPickUp(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_DELIVERY -> ShipmentPendingShopDelivery(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_PICKED_UP -> ShipmentPickedUp(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_DELIVERED_TO_SHOP -> ShipmentDeliveredToShop(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            // Only this state also requires pickUpCode, so a shop pick-up response without it
            // throws, while the other shipment states ignore that field.
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_PICK_UP -> ShipmentPendingShopPickUp(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                pickUpCode = pickUpCode.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_DELIVERED -> ShipmentDelivered(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED -> ShipmentShopDeliveryCancelled(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.OFFER_COMPLETED -> OfferCompleted(
                shippingCode = shippingCode.value,
                trackingLink = trackingLink.value,
                selectedShipmentMethods = selectedShipmentMethods.value
            )
            TransactionStatusDto.OFFER_REJECTED -> OfferRejected
            TransactionStatusDto.OFFER_WITHDRAWN -> OfferWithdrawn
            TransactionStatusDto.OFFER_CANCELLED -> OfferCancelled
        }
    }

    /**
     * Example: with buyerId "u1" and userId "u1", isBuyer is true, otherPartId is sellerId, costs
     * come from costs.buyer, and the buyer's shipment method counts as mine. Any userId other than
     * buyerId, even one matching neither party, is treated as the seller.
     */
    fun map(
        offer: OfferHttpResponse,
        userId: String,
        shipmentMethods: List<ShipmentMethod>
    ): Offer {
        val isBuyer = offer.buyerId == userId

        return Offer(
            offerId = offer.offerId,
            shipmentId = offer.shipping?.id,
            partnerId = if (isBuyer) offer.sellerId else offer.buyerId,
            adId = offer.adId,
            price = offer.price,
            costs = if (isBuyer) {
                mapOfferShippingCosts(offer.costs.buyer)
            } else {
                mapOfferShippingCosts(offer.costs.seller)
            },
            type = mapOfferType(offer.type),
            transactionStatus = mapTransactionStatus(offer, shipmentMethods, isBuyer),
            blocked = offer.blocked?.toDomain(),
            isBuyer = isBuyer
        )
    }
}

/*
 * Converts a blocked-state DTO into the domain Blocked model: INCIDENT and DISPUTE map to matching
 * types, and any other string becomes UNKNOWN.
 */
fun BlockedDto.toDomain() =
    Blocked(
        type = when (type) {
            "INCIDENT" -> BlockedType.INCIDENT
            "DISPUTE" -> BlockedType.DISPUTE
            else -> BlockedType.UNKNOWN
        },
    )
