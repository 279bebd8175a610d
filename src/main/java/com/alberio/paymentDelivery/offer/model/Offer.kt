/*
 * Models one offer in a buyer–seller transaction from the current user's side, with isBuyer fixing
 * which side that is. Turn and ownership checks combine the offer's direction (type) with isBuyer.
 * Shipment and payment-link lookups dispatch on the transaction status, because each status keeps
 * those values in a different place. The receiver and sender id helpers build on the two shipment
 * lookups, trying the user's own method before the partner's.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

data class Offer(
    val offerId: String,
    val shipmentId: String?,
    val partnerId: String,
    val adId: String,
    val price: Float,
    val costs: OfferShippingCosts,
    val type: OfferType,
    val transactionStatus: TransactionStatus,
    val blocked: Blocked?,
    val isBuyer: Boolean,
) {
    /**
     * True when the current user made the offer: a seller viewing a SELLER_TO_BUYER offer, or a
     * buyer viewing a BUYER_TO_SELLER one; e.g. type BUYER_TO_SELLER with isBuyer false gives
     * false.
     */
    fun isMine(): Boolean = (type == OfferType.SELLER_TO_BUYER && !isBuyer) || (type == OfferType.BUYER_TO_SELLER && isBuyer)

    fun isPendingToAccept(): Boolean {
        // It is the user's turn when the offer came from the other side: a buyer waits on
        // SELLER_TO_BUYER offers, a seller on BUYER_TO_SELLER ones.
        val turnOk = if (isBuyer) type == OfferType.SELLER_TO_BUYER else type == OfferType.BUYER_TO_SELLER
        // Only a plain OfferMade status can be accepted; OfferMadePendingPayment and every later
        // status yield false.
        val statusOk = when (transactionStatus) {
            is TransactionStatus.OfferMade -> true
            else -> false
        }
        return turnOk && statusOk
    }

    fun myShipmentMethod(): ShipmentMethod? {
        // Before acceptance each side's method sits directly on the status; from acceptance on it
        // is read from selectedShipmentMethods. The when has no else branch, so it must list every
        // status.
        return when (transactionStatus) {
            is TransactionStatus.OfferMade -> transactionStatus.myShipmentMethod
            is TransactionStatus.OfferMadePendingPayment -> transactionStatus.myShipmentMethod
            is TransactionStatus.OfferAccepted -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.OfferAcceptedPendingPayment -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.OfferCompleted -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentDelivered -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentDeliveredToShop -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentPendingPickUp -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentPendingShopDelivery -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentPickedUp -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentShopDeliveryCancelled -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            is TransactionStatus.ShipmentPendingShopPickUp -> transactionStatus.selectedShipmentMethods.myShipmentMethod
            // Closed or unrecognised statuses carry no shipment data, so no method is reported.
            TransactionStatus.OfferCancelled,
            TransactionStatus.OfferExpired,
            TransactionStatus.OfferRejected,
            TransactionStatus.OfferWithdrawn,
            TransactionStatus.Unknown,
            -> null
        }
    }

    fun partnerShipmentMethod(): ShipmentMethod? {
        // Mirrors myShipmentMethod branch for branch, reading the partner's field instead.
        return when (transactionStatus) {
            is TransactionStatus.OfferMade -> transactionStatus.partnerShipmentMethod
            is TransactionStatus.OfferMadePendingPayment -> transactionStatus.partnerShipmentMethod
            is TransactionStatus.OfferAccepted -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.OfferAcceptedPendingPayment -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.OfferCompleted -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentDelivered -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentDeliveredToShop -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentPendingPickUp -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentPendingShopDelivery -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentPickedUp -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentShopDeliveryCancelled -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            is TransactionStatus.ShipmentPendingShopPickUp -> transactionStatus.selectedShipmentMethods.partnerShipmentMethod
            TransactionStatus.OfferCancelled,
            TransactionStatus.OfferExpired,
            TransactionStatus.OfferRejected,
            TransactionStatus.OfferWithdrawn,
            TransactionStatus.Unknown,
            -> null
        }
    }

    /**
     * Only the two pending-payment statuses hold a link; any other status, including OfferMade,
     * gives null.
     */
    fun paymentLink(): String? =
        when (transactionStatus) {
            is TransactionStatus.OfferAcceptedPendingPayment -> transactionStatus.paymentLink
            is TransactionStatus.OfferMadePendingPayment -> transactionStatus.paymentLink
            else -> null
        }

    fun receiverShipmentMethodId(): ShipmentMethodId.Receiver? {
        // as? binds tighter than ?:, so the user's own method id is kept only if it is a Receiver
        // id. Otherwise the partner's is tried, and the result is null when neither is one or both
        // methods are null.
        return myShipmentMethod()?.id as? ShipmentMethodId.Receiver ?: partnerShipmentMethod()?.id as? ShipmentMethodId.Receiver
    }

    fun senderShipmentMethodId(): ShipmentMethodId.Sender? {
        // Same fallback as receiverShipmentMethodId but filtering for a Sender id; e.g. a user
        // whose own method id is a Sender gets it without the partner's being consulted.
        return myShipmentMethod()?.id as? ShipmentMethodId.Sender ?: partnerShipmentMethod()?.id as? ShipmentMethodId.Sender
    }
}
