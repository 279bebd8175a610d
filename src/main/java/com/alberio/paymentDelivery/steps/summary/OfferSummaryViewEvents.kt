/*
 * Extends the form events with callbacks for submitting the offer, choosing address, pickup point
 * or payment method, and a completed Google Pay result.
 */
package com.alberio.paymentDelivery.steps.summary

import com.google.android.gms.wallet.PaymentData
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.pickuppoints.PickupPoint

interface OfferSummaryViewEvents : OfferFormEvents {
    fun onMakeOffer()
    fun onAddressSelected(addressId: String)
    fun onPickupPointSelected(pickupPoint: PickupPoint)
    fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard)
    fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay)
    fun onKlarnaSelected(klarna: PaymentMethod.Klarna)
    fun onGooglePaySuccess(paymentData: PaymentData)
}
