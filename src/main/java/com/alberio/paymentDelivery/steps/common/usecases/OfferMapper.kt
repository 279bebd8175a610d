/*
 * Converts an offer HTTP response into the domain Offer as seen by one user. map decides the
 * user's role by comparing buyerId with userId, then fills in the partner's id, that role's costs,
 * the offer type and a transaction status. The status is built from shipment methods found by
 * matching each method's shipmentName against the response's buyer and seller method names. Values
 * that only some statuses need are read lazily, so a missing one throws OfferIllegalStateException
 * only when the offer's status actually uses it.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.paymentDelivery.httpModels.OfferHttpResponse
import com.alberio.paymentDelivery.httpModels.OfferTypeDto
import com.alberio.paymentDelivery.httpModels.OfferUserCostsDto
import com.alberio.paymentDelivery.httpModels.TransactionStatusDto
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.OfferSelectedShipmentMethods
import com.alberio.paymentDelivery.model.OfferShippingCosts
import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.offer.model.TransactionStatus

object OfferMapper {

    /**
     * Returns the first method whose shipmentName equals the user's own method name, or null when
     * nothing matches. If names repeat, the earliest entry in shipmentMethods wins.
     */
    private fun mapMyShipmentMethod(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): ShipmentMethod? {
        val myMethodName = if (isBuyer) offer.buyerShipmentMethod else offer.sellerShipmentMethod
        return shipmentMethods.firstOrNull { it.id.shipmentName == myMethodName }
    }

    /**
     * Throws OfferIllegalStateException, carrying the offer, if either the user's or the partner's
     * method name has no match. Every status from OFFER_ACCEPTED onward therefore needs both names
     * to resolve.
     */
    private fun mapOfferSelectedShippingMethods(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ) = OfferSelectedShipmentMethods(
        mapMyShipmentMethod(offer, shipmentMethods, isBuyer)
            ?: throw OfferIllegalStateException(offer),
        mapPartnerShipmentMethodId(offer, shipmentMethods, isBuyer)
            ?: throw OfferIllegalStateException(offer)
    )

    /**
     * Copies the four cost figures one to one. map decides whether the buyer's or the seller's
     * costs are passed in.
     */
    private fun mapOfferShippingCosts(offerUserCostsDto: OfferUserCostsDto): OfferShippingCosts {
        return OfferShippingCosts(
            offerUserCostsDto.originalShippingCost,
            offerUserCostsDto.shippingCost,
            offerUserCostsDto.serviceFees,
            offerUserCostsDto.totalPrice
        )
    }

    /**
     * The when has no else branch, so a new OfferTypeDto value without a mapping stops compilation
     * instead of failing at runtime.
     */
    private fun mapOfferType(type: OfferTypeDto) = when (type) {
        OfferTypeDto.SELLER_TO_BUYER -> OfferType.SELLER_TO_BUYER
        OfferTypeDto.BUYER_TO_SELLER -> OfferType.BUYER_TO_SELLER
    }

    /**
     * Mirrors mapMyShipmentMethod with the roles swapped. For example, with isBuyer true and
     * sellerShipmentMethod "X", it returns the first method named "X", or null if there is none.
     */
    private fun mapPartnerShipmentMethodId(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ) = if (isBuyer) {
        shipmentMethods.firstOrNull { it.id.shipmentName == offer.sellerShipmentMethod }
    } else {
        shipmentMethods.firstOrNull { it.id.shipmentName == offer.buyerShipmentMethod }
    }

    /**
     * Each branch passes only the values its target status needs. Because the lazy values below
     * are only read there, a required field missing for that status throws, while statuses that
     * don't read a value never touch it.
     */
    private fun mapTransactionStatus(
        offer: OfferHttpResponse,
        shipmentMethods: List<ShipmentMethod>,
        isBuyer: Boolean
    ): TransactionStatus {
        // Only evaluated (and thus only required) for the statuses that use them
        val paymentLink by lazy {
            offer.order?.paymentLink ?: throw OfferIllegalStateException(offer)
        }
        val shippingCode by lazy {
            offer.shipping?.code ?: throw OfferIllegalStateException(offer)
        }
        val trackingLink by lazy {
            offer.shipping?.trackingLink ?: throw OfferIllegalStateException(offer)
        }
        val pickUpCode by lazy {
            offer.shipping?.pickUpCode ?: throw OfferIllegalStateException(offer)
        }
        // Kept lazy because mapOfferSelectedShippingMethods throws when a name doesn't resolve,
        // which would also break statuses that don't need the pair.
        val shipmentMethodSelect by lazy {
            mapOfferSelectedShippingMethods(offer, shipmentMethods, isBuyer)
        }
        // Unlike shipmentMethodSelect, these are computed eagerly and may be null. So the two
        // offer-made statuses accept an unmatched method name without throwing.
        val myShipmentMethod = mapMyShipmentMethod(offer, shipmentMethods, isBuyer)
        val partnerShipmentMethodId = mapPartnerShipmentMethodId(offer, shipmentMethods, isBuyer)

        return when (offer.status) {
            TransactionStatusDto.OFFER_MADE_PENDING_PAYMENT ->
                TransactionStatus.OfferMadePendingPayment(
                    paymentLink,
                    myShipmentMethod,
                    partnerShipmentMethodId
                )

            TransactionStatusDto.OFFER_MADE ->
                TransactionStatus.OfferMade(
                    myShipmentMethod,
                    partnerShipmentMethodId
                )

            // Statuses without data read no lazy value, so they succeed even when order and
            // shipping are both absent.
            TransactionStatusDto.OFFER_EXPIRED ->
                TransactionStatus.OfferExpired

            TransactionStatusDto.OFFER_ACCEPTED ->
                TransactionStatus.OfferAccepted(
                    shipmentMethodSelect
                )

            // Reads the payment link directly instead of through paymentLink. A missing order or
            // link yields null here rather than an exception.
            TransactionStatusDto.OFFER_ACCEPTED_PENDING_PAYMENT ->
                TransactionStatus.OfferAcceptedPendingPayment(
                    offer.order?.paymentLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_PENDING_PICK_UP ->
                TransactionStatus.ShipmentPendingPickUp(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_PENDING_SHOP_DELIVERY ->
                TransactionStatus.ShipmentPendingShopDelivery(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_PICKED_UP ->
                TransactionStatus.ShipmentPickedUp(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_DELIVERED_TO_SHOP ->
                TransactionStatus.ShipmentDeliveredToShop(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            // This is the only status that reads pickUpCode, so a missing pick-up code fails
            // mapping only in this state.
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_PICK_UP ->
                TransactionStatus.ShipmentPendingShopPickUp(
                    shippingCode,
                    trackingLink,
                    pickUpCode,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_DELIVERED ->
                TransactionStatus.ShipmentDelivered(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED ->
                TransactionStatus.ShipmentShopDeliveryCancelled(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.OFFER_COMPLETED ->
                TransactionStatus.OfferCompleted(
                    shippingCode,
                    trackingLink,
                    shipmentMethodSelect
                )

            TransactionStatusDto.OFFER_REJECTED ->
                TransactionStatus.OfferRejected

            TransactionStatusDto.OFFER_WITHDRAWN ->
                TransactionStatus.OfferWithdrawn

            TransactionStatusDto.OFFER_CANCELLED ->
                TransactionStatus.OfferCancelled
        }
    }

    fun map(
        offer: OfferHttpResponse,
        userId: String,
        shipmentMethods: List<ShipmentMethod>
    ): Offer {
        // Any userId that doesn't equal buyerId counts as the seller, even one matching neither
        // party. That user then gets buyerId as partner, seller costs and the seller-side shipment
        // lookups.
        val isBuyer = offer.buyerId == userId

        return Offer(
            offer.offerId,
            if (isBuyer) offer.sellerId else offer.buyerId,
            offer.adId,
            offer.price,
            if (isBuyer) {
                mapOfferShippingCosts(offer.costs.buyer)
            } else {
                mapOfferShippingCosts(offer.costs.seller)
            },
            mapOfferType(offer.type),
            mapTransactionStatus(offer, shipmentMethods, isBuyer),
            isBuyer
        )
    }
}
