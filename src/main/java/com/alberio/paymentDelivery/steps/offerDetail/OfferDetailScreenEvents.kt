package com.alberio.paymentDelivery.steps.offerDetail

import com.google.android.gms.wallet.PaymentData
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.pickuppoints.PickupPoint

/**
 * Every callback of the offer detail screen: the order timeline (wismo) actions, the screen's own
 * events (the form of an offer pending to accept and the accept / reject decision) and the picker
 * results.
 */
interface OfferDetailScreenEvents : WismoScreenEvents, OfferDetailViewEvents {
    fun onAddressSelected(addressId: String)
    fun onPickupPointSelected(pickupPoint: PickupPoint)
    fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard)
    fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay)
    fun onKlarnaSelected(klarna: PaymentMethod.Klarna)
    fun onGooglePaySuccess(paymentData: PaymentData)
    fun onSellerIdentityVerified()

    /** Ignores every callback, for previews. */
    object NoOp : OfferDetailScreenEvents {
        override fun onAddAddressButtonClick() = Unit
        override fun onAddCouponClicked() = Unit
        override fun onAddPaymentMethodClicked() = Unit
        override fun onAddressSelected(addressId: String) = Unit
        override fun onConsentsClicked() = Unit
        override fun onCheckedShipmentMethod(id: String) = Unit
        override fun onCouponAdded(coupon: String) = Unit
        override fun onPickupPointSelected(pickupPoint: PickupPoint) = Unit
        override fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard) = Unit
        override fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay) = Unit
        override fun onKlarnaSelected(klarna: PaymentMethod.Klarna) = Unit
        override fun onGooglePaySuccess(paymentData: PaymentData) = Unit
        override fun onSellerIdentityVerified() = Unit
        override fun onProfileImageClick() = Unit
        override fun onAcceptOffer() = Unit
        override fun onRejectOffer(rejectOfferSurveyOption: RejectOfferSurveyOption?, comment: String?) = Unit
        override fun onSeeInstructions() = Unit
        override fun onSeeBarCodeButtonClicked(code: String) = Unit
        override fun onSeePickUpBarCodeButtonClicked(code: String) = Unit
        override fun onPackageReceivedClicked() = Unit
        override fun onGoToWalletClicked() = Unit
        override fun onGoToReturnsClicked() = Unit
        override fun onIndicateIfProductIsOkClicked() = Unit
        override fun onPayOrderClicked(paymentLink: String) = Unit
        override fun onWithdrawClick(withdrawOfferSurveyOption: WithdrawOfferSurveyOption, comment: String?) = Unit
        override fun onOrderTrackingClicked(trackingLink: String) = Unit
        override fun onAddressSelectorClick() = Unit
        override fun onPickupPointSelectorClick() = Unit
        override fun onAddPickupPointButtonClick() = Unit
        override fun onPaymentCardSelected(cardId: String) = Unit
        override fun onBankNumberSelectorClick() = Unit
        override fun onAddBankNumberButtonClick() = Unit
    }
}
