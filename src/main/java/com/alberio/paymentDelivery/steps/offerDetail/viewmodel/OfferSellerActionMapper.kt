/*
 * Picks what the seller sees and can do on an offer, as an OfferAction.Seller, from the offer's
 * type and transaction status. map sends buyer-to-seller offers to one branch and seller-to-buyer
 * offers to another. Each branch walks the status through an exhaustive when. Most statuses give
 * the same result in both branches. They differ on statuses before acceptance and on expiry and
 * rejection texts. Both branches read presenterState.offerDetail with !!, so callers must supply a
 * state that already holds offer detail. Localized texts are resolved through the injected
 * StringResourcesRepository, which also supplies the anonymous name used when the counterpart's
 * profile has no name.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.steps.common.BankDataViewModelMapper
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModelMapper
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState
import com.alberio.profile.data.PublicProfile

/**
 * Holds no mutable state; every result is computed from the presenter state passed in.
 */
class OfferSellerActionMapper(
    private val stringResourcesRepository: StringResourcesRepository
) {

    /**
     * Because this when is an expression, it must name every ShipmentMethodId.Sender value, so
     * adding a sender service fails to compile until it gets a branch here.
     */
    private fun mapPendingCarrierConfirmation(
        service: ShipmentMethodId.Sender,
        isBuyerOffer: Boolean
    ): OfferAction.Seller = when (service) {
        // Home pickup only shows a waiting message, worded by whether the offer was made by the
        // buyer.
        ShipmentMethodId.HOME_PICKUP -> OfferAction.Seller.ShowMessage(
            Message.SellerMessage.PendingPickUp.byOfferType(isBuyerOffer)
        )

        // Shop delivery asks the seller to take the parcel in with no code yet; the code arrives
        // with ShipmentPendingShopDelivery.
        ShipmentMethodId.CORREOS_DELIVERY -> OfferAction.Seller.DeliverToShop(null)
    }

    /**
     * Precondition: offerDetail must be non-null, or the !! throws a NullPointerException.
     */
    fun map(presenterState: OfferDetailPresenterState): OfferAction.Seller =
        when (presenterState.offerDetail!!.offer.type) {
            OfferType.BUYER_TO_SELLER -> mapBuyerToSellerOffer(presenterState)
            OfferType.SELLER_TO_BUYER -> maSellerToBuyerOffer(presenterState)
        }

    /**
     * Handles offers the buyer sent. Here the seller still decides, so OfferMade yields the
     * accept/reject form filled from the presenter state. Both pending-payment statuses throw
     * OfferIllegalStateException.
     */
    private fun mapBuyerToSellerOffer(presenterState: OfferDetailPresenterState): OfferAction.Seller {
        val offerDetail = presenterState.offerDetail!!

        // The amount shown is the offer price minus the price of the user's own shipment method
        // from the completed status. For example, a price of 50 with a method priced 4 shows 46,
        // formatted by toFormattedPrice.
        fun getCompletedSellerMessage(
            offer: Offer,
            buyerName: String,
            status: TransactionStatus.OfferCompleted
        ) = Message.SellerMessage.Completed.withAmount(
            (offer.price - status.selectedShipmentMethods.myShipmentMethod.price).toFormattedPrice(),
            buyerName,
            stringResourcesRepository
        )

        // Falls back to the anonymous label when the profile or its name is null, so messages
        // always get a name.
        val name = offerDetail.profile.nameOrDefaultValue()
        val offer = offerDetail.offer

        // Each of these view models stays null when the matching data is missing from the
        // presenter state, and AcceptReject receives that null unchanged.
        val summaryAddressViewModel = presenterState.selectedAddress?.let(SummaryAddressViewModelMapper::map)
        val bankDataViewModel = presenterState.bankData?.let { bankData ->
            BankDataViewModelMapper.map(bankData.iban, bankData.name)
        }
        // Built before the status is known, although only the OfferMade branch uses it.
        val shippingMethodViewModel = ShippingMethodsViewModelMapper.mapFromShipmentMethod(
            availableShipmentMethods = offerDetail.availableShipmentMethods.shipmentMethods,
            selectedShipmentMethodId = presenterState.selectedShipmentMethodId,
            buyerName = name
        )

        // The when lists every TransactionStatus subtype it handles; as an expression it must
        // cover them all, so a new status needs a branch in both this method and
        // maSellerToBuyerOffer.
        return when (val status = offer.transactionStatus) {
            is TransactionStatus.OfferMadePendingPayment ->
                throw OfferIllegalStateException(offer)

            is TransactionStatus.OfferMade -> OfferAction.Seller.AcceptReject(
                price = offer.price,
                deliveryAddressViewModel = summaryAddressViewModel,
                bankAccountViewModel = bankDataViewModel,
                shippingMethodViewModel = shippingMethodViewModel,
                offerAdPickupPoint = presenterState.selectedPickupPoint,
                isAcceptLoading = presenterState.isAcceptLoading,
                isRejectLoading = presenterState.isRejectLoading,
                showingRequiredAddressDataError = presenterState.showingRequiredAddressDataError,
                showingRequiredBankDataError = presenterState.showingRequiredBankDataError,
                showingRequiredShipmentMethodError = presenterState.showingRequiredShipmentMethodError
            )

            is TransactionStatus.OfferAcceptedPendingPayment ->
                throw OfferIllegalStateException(offer)

            is TransactionStatus.OfferAccepted -> mapPendingCarrierConfirmation(
                service = status.selectedShipmentMethods.senderShipmentMethodId,
                isBuyerOffer = true
            )

            is TransactionStatus.ShipmentPendingPickUp -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingPickUp.byOfferType(isBuyerOffer = true)
            )

            is TransactionStatus.ShipmentPendingShopDelivery -> OfferAction.Seller.DeliverToShop(
                code = status.shippingCode
            )

            is TransactionStatus.ShipmentPickedUp -> OfferAction.Seller.InTransit(
                trackingLink = status.trackingLink,
                buyerName = name
            )

            is TransactionStatus.ShipmentDeliveredToShop -> OfferAction.Seller.InTransit(
                trackingLink = status.trackingLink,
                buyerName = name
            )

            is TransactionStatus.ShipmentPendingShopPickUp -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingShopPickUp.withBuyerName(
                    buyerName = name,
                    stringResourcesRepository
                )
            )

            is TransactionStatus.ShipmentDelivered -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Delivered.withBuyerName(name, stringResourcesRepository)
            )

            is TransactionStatus.ShipmentShopDeliveryCancelled -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.DeliveryToShopExpired
            )

            is TransactionStatus.OfferCompleted -> OfferAction.Seller.ShowMessage(
                getCompletedSellerMessage(offer, name, status)
            )

            is TransactionStatus.OfferExpired -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.BuyerOfferExpired
            )

            is TransactionStatus.OfferRejected -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Rejected
            )

            is TransactionStatus.OfferWithdrawn -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Withdrawn.withBuyerName(
                    buyerName = name,
                    stringResourcesRepository
                )
            )

            is TransactionStatus.OfferCancelled -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Canceled
            )

            is TransactionStatus.Unknown -> OfferAction.Seller.Unknown
        }
    }

    /**
     * Handles offers the seller sent. The seller has nothing to decide, so both OfferMade and
     * OfferAcceptedPendingPayment show a pending-acceptance message with the price. Only
     * OfferMadePendingPayment throws here. Expiry and rejection use the MyOffer texts instead of
     * the buyer-offer ones.
     */
    private fun maSellerToBuyerOffer(presenterState: OfferDetailPresenterState): OfferAction.Seller {
        val offerDetail = presenterState.offerDetail!!

        // Same amount rule as in mapBuyerToSellerOffer: offer price minus the price of the user's
        // own shipment method, e.g. 30 minus 5 shows 25.
        fun getCompletedSellerMessage(
            offer: Offer,
            buyerName: String,
            status: TransactionStatus.OfferCompleted
        ) = Message.SellerMessage.Completed.withAmount(
            (offer.price - status.selectedShipmentMethods.myShipmentMethod.price).toFormattedPrice(),
            buyerName,
            stringResourcesRepository
        )

        val name = offerDetail.profile.nameOrDefaultValue()
        val offer = offerDetail.offer

        // Formatted once because two status branches below show the same amount.
        val formattedPrice = offer.price.toFormattedPrice()

        return when (val status = offer.transactionStatus) {
            is TransactionStatus.OfferMadePendingPayment ->
                throw OfferIllegalStateException(offer)

            is TransactionStatus.OfferMade -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingToAccept.withAmount(
                    amount = formattedPrice,
                    stringResourcesRepository = stringResourcesRepository
                )
            )

            is TransactionStatus.OfferAcceptedPendingPayment -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingToAccept.withAmount(
                    amount = formattedPrice,
                    stringResourcesRepository = stringResourcesRepository
                )
            )

            is TransactionStatus.OfferAccepted -> mapPendingCarrierConfirmation(
                service = status.selectedShipmentMethods.senderShipmentMethodId,
                isBuyerOffer = false
            )

            is TransactionStatus.ShipmentPendingPickUp -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingPickUp.byOfferType(isBuyerOffer = false)
            )

            is TransactionStatus.ShipmentPendingShopDelivery -> OfferAction.Seller.DeliverToShop(
                status.shippingCode
            )

            is TransactionStatus.ShipmentPickedUp -> OfferAction.Seller.InTransit(
                trackingLink = status.trackingLink,
                buyerName = name
            )

            is TransactionStatus.ShipmentDeliveredToShop -> OfferAction.Seller.InTransit(
                trackingLink = status.trackingLink,
                buyerName = name
            )

            is TransactionStatus.ShipmentPendingShopPickUp -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.PendingShopPickUp.withBuyerName(
                    buyerName = name,
                    stringResourcesRepository
                )
            )

            is TransactionStatus.ShipmentDelivered -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Delivered.withBuyerName(name, stringResourcesRepository)
            )

            is TransactionStatus.ShipmentShopDeliveryCancelled -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.DeliveryToShopExpired
            )

            is TransactionStatus.OfferCompleted -> OfferAction.Seller.ShowMessage(
                getCompletedSellerMessage(offer, name, status)
            )

            is TransactionStatus.OfferExpired -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.MyOfferExpired
            )

            is TransactionStatus.OfferRejected -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.MyOfferRejected
            )

            is TransactionStatus.OfferWithdrawn -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Withdrawn.withBuyerName(
                    buyerName = name,
                    stringResourcesRepository
                )
            )

            is TransactionStatus.OfferCancelled -> OfferAction.Seller.ShowMessage(
                Message.SellerMessage.Canceled
            )

            is TransactionStatus.Unknown -> OfferAction.Seller.Unknown
        }
    }

    /**
     * Extension on a nullable profile: either a null profile or a null name yields the localized
     * anonymous label.
     */
    private fun PublicProfile?.nameOrDefaultValue() = this
        ?.name
        ?: stringResourcesRepository.get(R.string.label_anonymous)
}
