/*
 * Gives one stateless object that implements both OfferSummaryViewEvents and OfferFormEvents, with
 * every callback left empty. Code that needs such a handler can pass it without reacting to any
 * click or selection.
 */
package com.alberio.paymentDelivery.steps.summary

import com.google.android.gms.wallet.PaymentData
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.pickuppoints.PickupPoint

object NoOpsOfferSummaryViewEvents :
    OfferSummaryViewEvents,
    OfferFormEvents {
    override fun onAddCouponClicked() {}
    override fun onAddAddressButtonClick() {}
    override fun onAddressSelectorClick() {}
    override fun onPickupPointSelectorClick() {}
    override fun onAddPickupPointButtonClick() {}
    override fun onBankNumberSelectorClick() {}
    override fun onAddBankNumberButtonClick() {}
    override fun onAddPaymentMethodClicked() {}
    override fun onProfileImageClick() {}
    override fun onConsentsClicked() {}
    override fun onMakeOffer() {}
    override fun onCheckedShipmentMethod(id: String) {}
    override fun onPaymentCardSelected(cardId: String) {}
    override fun onCouponAdded(coupon: String) {}
    override fun onAddressSelected(addressId: String) {}
    override fun onPickupPointSelected(pickupPoint: PickupPoint) {}
    /**
     * This overloads onPaymentCardSelected: one version takes a card id string and this one takes
     * the CreditCard itself, and both are ignored.
     */
    override fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard) {}
    override fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay) {}
    override fun onKlarnaSelected(klarna: PaymentMethod.Klarna) {}
    /**
     * The Google Pay result is dropped as well, so no payment data is processed.
     */
    override fun onGooglePaySuccess(paymentData: PaymentData) {}
}
