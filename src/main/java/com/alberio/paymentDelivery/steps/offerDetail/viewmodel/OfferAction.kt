package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.steps.common.BankDataViewModel
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModel
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.pickuppoints.PickupPoint

/** What the offer detail screen offers the user for the offer's state: the buyer's side or the seller's. */
sealed class OfferAction {

    sealed class Buyer : OfferAction() {
        data class AcceptReject(
            val price: Float,
            val summaryAddress: SummaryAddressViewModel?,
            val isAcceptLoading: Boolean,
            val isRejectLoading: Boolean,
            val summaryShippingMethod: SummaryShippingMethodViewModel,
            val selectedPickupPoint: PickupPoint?,
            val discount: Discount?,
            val applyingCoupon: Boolean,
            val showingRequiredAddressDataError: Boolean,
            val showingRequiredShipmentMethodError: Boolean,
            val showingRequiredPickupPointError: Boolean,
            val couponError: CouponException?
        ) : Buyer()
        data class Made(val sellerName: String, val isWithdrawLoading: Boolean) : Buyer()
        data class Pay(val paymentLink: String?) : Buyer()
        data class PendingHomePickUp(val trackingLink: String?, val sellerName: String, val isBuyerOffer: Boolean) : Buyer()
        data class PendingShopPickUp(val code: String) : Buyer()
        data class InTransit(val trackingLink: String) : Buyer()
        data object Delivered : Buyer()
        data class ShowMessage(val message: Message) : Buyer()
        data object Unknown : Buyer()
    }

    sealed class Seller : OfferAction() {
        data class AcceptReject(
            val price: Float,
            val deliveryAddressViewModel: SummaryAddressViewModel?,
            val bankAccountViewModel: BankDataViewModel?,
            val shippingMethodViewModel: SummaryShippingMethodViewModel,
            val offerAdPickupPoint: PickupPoint?,
            val isAcceptLoading: Boolean,
            val isRejectLoading: Boolean,
            val showingRequiredAddressDataError: Boolean,
            val showingRequiredBankDataError: Boolean,
            val showingRequiredShipmentMethodError: Boolean
        ) : Seller()
        data class DeliverToShop(val code: String?) : Seller()
        data class InTransit(val trackingLink: String, val buyerName: String) : Seller()
        data class ShowMessage(val message: Message) : Seller()
        data object Unknown : Seller()
    }
}
