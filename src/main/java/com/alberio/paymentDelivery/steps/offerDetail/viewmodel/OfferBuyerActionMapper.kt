/*
 * Turns the offer detail held in the presenter state into the buyer-side action the offer screen
 * should show. map picks one of two branches by who made the offer. Each branch switches on the
 * offer's transaction status to build an OfferAction.Buyer, covering the accept/reject form,
 * payment, shipment tracking and final messages. Both branches share helpers for the
 * pending-shipment case and for messages whose text comes from the injected string repository. The
 * presenter state must already contain offerDetail, since every entry dereferences it with !!.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.model.TransactionStatus.OfferAccepted
import com.alberio.paymentDelivery.model.TransactionStatus.OfferAcceptedPendingPayment
import com.alberio.paymentDelivery.model.TransactionStatus.OfferCancelled
import com.alberio.paymentDelivery.model.TransactionStatus.OfferCompleted
import com.alberio.paymentDelivery.model.TransactionStatus.OfferExpired
import com.alberio.paymentDelivery.model.TransactionStatus.OfferMade
import com.alberio.paymentDelivery.model.TransactionStatus.OfferMadePendingPayment
import com.alberio.paymentDelivery.model.TransactionStatus.OfferRejected
import com.alberio.paymentDelivery.model.TransactionStatus.OfferWithdrawn
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentDelivered
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentDeliveredToShop
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentPendingPickUp
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentPendingShopDelivery
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentPendingShopPickUp
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentPickedUp
import com.alberio.paymentDelivery.model.TransactionStatus.ShipmentShopDeliveryCancelled
import com.alberio.paymentDelivery.model.TransactionStatus.Unknown
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModelMapper
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.Canceled
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.Completed
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.MyDeliveryToShopExpired
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.MyOfferExpired
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.MyOfferRejected
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.PendingShopDelivery
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.Rejected
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.SellerOfferExpired
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message.BuyerMessage.Withdrawn
import com.alberio.profile.data.PublicProfile

/**
 * Holds no state besides the string repository, so one instance can map presenter states
 * repeatedly.
 */
class OfferBuyerActionMapper(
    private val stringResourcesRepository: StringResourcesRepository
) {
    /**
     * The when covers both OfferType values without an else, so adding a type forces a new branch
     * here.
     */
    fun map(presenterState: OfferDetailPresenterState): OfferAction.Buyer {
        // Throws NullPointerException when the state has no offer detail yet, so callers may only
        // map once the detail is present.
        val offerDetail = presenterState.offerDetail!!

        return when (offerDetail.offer.type) {
            OfferType.BUYER_TO_SELLER -> mapBuyerToSellerOffer(presenterState)
            OfferType.SELLER_TO_BUYER -> mapSellerToBuyerOffer(presenterState)
        }
    }

    /**
     * Handles offers the seller sent to the buyer, where the buyer decides. Here OfferMade shows
     * the accept/reject form, expiry and rejection use the seller-offer messages, and the helpers
     * receive false for the buyer-offer flag.
     */
    private fun mapSellerToBuyerOffer(presenterState: OfferDetailPresenterState): OfferAction.Buyer {
        val offerDetail = presenterState.offerDetail!!
        // No selected address gives a null summary address rather than an error.
        val summaryAddress = presenterState.selectedAddress?.let { SummaryAddressViewModelMapper.map(it) }
        val offer = offerDetail.offer
        // Falls back to the localized anonymous label when the profile or its name is null.
        val sellerUserName = offerDetail.profile.getNameOrDefaultValue()
        // Built on every call, though only the OfferMade form uses it. It combines the available
        // methods, the currently selected id and the seller name.
        val summaryShippingMethod =
            ShippingMethodsViewModelMapper.mapFromShipmentMethod(
                offerDetail.availableShipmentMethods.shipmentMethods,
                presenterState.selectedShipmentMethodId,
                sellerUserName
            )

        // Picked up and delivered to shop both collapse into InTransit with the tracking link.
        // OfferMadePendingPayment is not accepted on a seller's offer and throws
        // OfferIllegalStateException carrying the offer.
        return when (val transactionStatus = offer.transactionStatus) {
            is OfferMade -> OfferAction.Buyer.AcceptReject(
                price = offer.price,
                summaryAddress = summaryAddress,
                isAcceptLoading = presenterState.isAcceptLoading,
                isRejectLoading = presenterState.isRejectLoading,
                summaryShippingMethod = summaryShippingMethod,
                selectedPickupPoint = presenterState.selectedPickupPoint,
                discount = presenterState.discount,
                applyingCoupon = presenterState.applyingCoupon,
                showingRequiredAddressDataError = presenterState.showingRequiredAddressDataError,
                showingRequiredShipmentMethodError = presenterState.showingRequiredShipmentMethodError,
                showingRequiredPickupPointError = presenterState.showingRequiredPickupPointError,
                couponError = presenterState.couponError
            )

            is OfferAcceptedPendingPayment -> OfferAction.Buyer.Pay(transactionStatus.paymentLink)

            is OfferAccepted -> mapPendingShipmentMethodConfirmation(
                sellerUserName,
                transactionStatus.selectedShipmentMethods.senderShipmentMethodId,
                false
            )

            is ShipmentPendingPickUp ->
                OfferAction.Buyer.PendingHomePickUp(transactionStatus.trackingLink, sellerUserName, false)

            is ShipmentPendingShopDelivery -> pendingShopDeliveryBuyerMessage(sellerUserName, false)
            is ShipmentPickedUp -> OfferAction.Buyer.InTransit(transactionStatus.trackingLink)
            is ShipmentDeliveredToShop -> OfferAction.Buyer.InTransit(transactionStatus.trackingLink)
            is ShipmentPendingShopPickUp -> OfferAction.Buyer.PendingShopPickUp(transactionStatus.pickUpCode)
            is ShipmentDelivered -> OfferAction.Buyer.Delivered
            is ShipmentShopDeliveryCancelled -> deliveryToShopExpiredBuyerMessage(sellerUserName)

            is OfferCompleted -> OfferAction.Buyer.ShowMessage(Completed)
            is OfferExpired -> OfferAction.Buyer.ShowMessage(SellerOfferExpired)
            is OfferRejected -> OfferAction.Buyer.ShowMessage(Rejected)
            is OfferWithdrawn -> OfferAction.Buyer.ShowMessage(Withdrawn)
            is OfferCancelled -> OfferAction.Buyer.ShowMessage(Canceled)
            is Unknown -> OfferAction.Buyer.Unknown

            is OfferMadePendingPayment -> throw OfferIllegalStateException(offer)
        }
    }

    /**
     * Handles offers the buyer sent. OfferMade shows the buyer's own pending offer with the
     * withdraw loading flag, and payment is reached from OfferMadePendingPayment.
     * OfferAcceptedPendingPayment throws instead, the reverse of the seller-offer branch, and the
     * helpers receive true for the buyer-offer flag.
     */
    private fun mapBuyerToSellerOffer(presenterState: OfferDetailPresenterState): OfferAction.Buyer {
        val offerDetail = presenterState.offerDetail!!
        val offer = offerDetail.offer
        // Same anonymous fallback as the seller-offer branch; no address or shipping summary is
        // built because no status here needs one.
        val sellerUserName = offerDetail.profile.getNameOrDefaultValue()

        return when (val transactionStatus = offer.transactionStatus) {

            is OfferMadePendingPayment -> OfferAction.Buyer.Pay(transactionStatus.paymentLink)

            is OfferMade -> OfferAction.Buyer.Made(sellerUserName, presenterState.isWithdrawLoading)

            is OfferAcceptedPendingPayment -> throw OfferIllegalStateException(offer)

            is OfferAccepted -> mapPendingShipmentMethodConfirmation(
                sellerUserName,
                transactionStatus.selectedShipmentMethods.senderShipmentMethodId,
                true
            )

            is ShipmentPendingPickUp ->
                OfferAction.Buyer.PendingHomePickUp(transactionStatus.trackingLink, sellerUserName, true)

            is ShipmentPendingShopDelivery -> pendingShopDeliveryBuyerMessage(sellerUserName, true)
            is ShipmentPickedUp -> OfferAction.Buyer.InTransit(transactionStatus.trackingLink)
            is ShipmentDeliveredToShop -> OfferAction.Buyer.InTransit(transactionStatus.trackingLink)
            is ShipmentPendingShopPickUp -> OfferAction.Buyer.PendingShopPickUp(transactionStatus.pickUpCode)
            is ShipmentDelivered -> OfferAction.Buyer.Delivered
            is ShipmentShopDeliveryCancelled -> deliveryToShopExpiredBuyerMessage(sellerUserName)

            is OfferCompleted -> OfferAction.Buyer.ShowMessage(Completed)
            is OfferExpired -> OfferAction.Buyer.ShowMessage(MyOfferExpired)
            is OfferRejected -> OfferAction.Buyer.ShowMessage(MyOfferRejected)
            is OfferWithdrawn -> OfferAction.Buyer.ShowMessage(Withdrawn)
            is OfferCancelled -> OfferAction.Buyer.ShowMessage(Canceled)
            is Unknown -> OfferAction.Buyer.Unknown
        }
    }

    /**
     * For an accepted offer, chooses the pending screen from the sender's shipment method, always
     * with a null tracking link. For example, a buyer offer accepted with HOME_PICKUP gives
     * PendingHomePickUp(null, sellerName, true).
     */
    private fun mapPendingShipmentMethodConfirmation(
        sellerName: String,
        senderShipmentMethodId: ShipmentMethodId.Sender?,
        isBuyerOffer: Boolean
    ): OfferAction.Buyer {
        return when (senderShipmentMethodId) {
            ShipmentMethodId.HOME_PICKUP ->
                OfferAction.Buyer.PendingHomePickUp(null, sellerName, isBuyerOffer)

            ShipmentMethodId.CORREOS_DELIVERY ->
                pendingShopDeliveryBuyerMessage(sellerName, isBuyerOffer)

            // A missing sender method falls back to the home pickup screen, the same as
            // HOME_PICKUP. The when has no else, so it compiles only because these cases cover
            // every value of the nullable sender id.
            null -> OfferAction.Buyer.PendingHomePickUp(null, sellerName, isBuyerOffer)
        }
    }

    /**
     * Used when a shop delivery was cancelled; the message is built from the seller name alone,
     * the same for both offer directions.
     */
    private fun deliveryToShopExpiredBuyerMessage(sellerName: String) =
        OfferAction.Buyer.ShowMessage(MyDeliveryToShopExpired.createBy(sellerName, stringResourcesRepository))

    /**
     * myOffer lets the message differ between the buyer's own offer and the seller's offer; the
     * text is resolved through the string repository.
     */
    private fun pendingShopDeliveryBuyerMessage(sellerName: String, myOffer: Boolean): OfferAction.Buyer.ShowMessage =
        OfferAction.Buyer.ShowMessage(
            PendingShopDelivery.createBy(
                sellerName,
                myOffer,
                stringResourcesRepository
            )
        )

    /**
     * Private extension on a nullable profile, so callers can pass offerDetail.profile without a
     * null check.
     */
    private fun PublicProfile?.getNameOrDefaultValue(): String {
        return this?.name ?: stringResourcesRepository.get(R.string.label_anonymous)
    }
}
