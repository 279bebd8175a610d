/*
 * Represents an offer between two users and derives role and status-dependent details from it. The
 * isBuyer flag and the offer type together decide whether the current user made the offer or
 * received it. The shipment and payment accessors choose a field based on the TransactionStatus
 * subtype. The receiver and sender id helpers build on the two shipment accessors.
 */
package com.alberio.paymentDelivery.model

data class Offer(
    val offerId: String,
    val partnerId: String,
    val adId: String,
    val price: Float,
    val costs: OfferShippingCosts,
    val type: OfferType,
    val transactionStatus: TransactionStatus,
    val isBuyer: Boolean
) {
    /**
     * True when the offer came from the current user's side, for example a seller viewing a
     * SELLER_TO_BUYER offer.
     */
    fun isMine() =
        (type == OfferType.SELLER_TO_BUYER && !isBuyer) || (type == OfferType.BUYER_TO_SELLER && isBuyer)

    fun isPendingToAccept(): Boolean {
        // Holds the cases that isMine() rejects between the two directions, so it means the
        // partner made the offer. Example: isBuyer true with SELLER_TO_BUYER gives true, and with
        // OfferMade the result is true.
        val isMyOffer =
            ((isBuyer && type == OfferType.SELLER_TO_BUYER) || (!isBuyer && type == OfferType.BUYER_TO_SELLER))
        return isMyOffer && transactionStatus is TransactionStatus.OfferMade
    }

    /**
     * OfferMade statuses hold the methods directly, and the later statuses nest them in
     * selectedShipmentMethods. There is no else branch, so a new TransactionStatus subtype must be
     * handled here for this to compile.
     */
    fun myShipmentMethod() = when (transactionStatus) {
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

        // These statuses carry no shipment method, so the result is null.
        TransactionStatus.OfferCancelled,
        TransactionStatus.OfferExpired,
        TransactionStatus.OfferRejected,
        TransactionStatus.OfferWithdrawn,
        TransactionStatus.Unknown -> null
    }

    /**
     * Mirrors myShipmentMethod branch for branch. Keep the two in step when statuses change.
     */
    fun partnerShipmentMethod() = when (transactionStatus) {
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
        TransactionStatus.Unknown -> null
    }

    /**
     * Only the two pending-payment statuses carry a link. The else branch means any other or newly
     * added status quietly yields null.
     */
    fun paymentLink() = when (transactionStatus) {
        is TransactionStatus.OfferAcceptedPendingPayment -> transactionStatus.paymentLink
        is TransactionStatus.OfferMadePendingPayment -> transactionStatus.paymentLink
        else -> null
    }

    /**
     * Prefers the current user's method id when it is a Receiver, otherwise the partner's. Safe
     * casts turn a Sender or missing method into null. Example: own id Sender and partner id
     * Receiver returns the partner's id.
     */
    fun receiverShipmentMethodId(): ShipmentMethodId.Receiver? =
        this.myShipmentMethod()?.id as? ShipmentMethodId.Receiver
            ?: this.partnerShipmentMethod()?.id as? ShipmentMethodId.Receiver

    /**
     * Same lookup order as receiverShipmentMethodId, but it keeps only Sender ids.
     */
    fun senderShipmentMethodId(): ShipmentMethodId.Sender? =
        this.myShipmentMethod()?.id as? ShipmentMethodId.Sender
            ?: this.partnerShipmentMethod()?.id as? ShipmentMethodId.Sender
}
