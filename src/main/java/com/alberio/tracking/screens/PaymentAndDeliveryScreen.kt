/*
 * Closed set of tracking screens for the payment and delivery flow, so a when over
 * PaymentAndDeliveryScreen can be exhaustive without an else branch.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

sealed class PaymentAndDeliveryScreen : TrackingScreen {
    object PriceInfo : PaymentAndDeliveryScreen()
    /**
     * offerId may be null here, unlike in Summary and the later offer screens.
     */
    data class PriceForm(val isBuyer: Boolean, val offerId: String?) : PaymentAndDeliveryScreen()
    data class Summary(val isBuyer: Boolean, val offerId: String) : PaymentAndDeliveryScreen()
    data class BuyerOfferSuccess(val offerId: String) : PaymentAndDeliveryScreen()
    data class OfferAccepted(val offerId: String) : PaymentAndDeliveryScreen()
    object DeliveryForm : PaymentAndDeliveryScreen()
    object PickupForm : PaymentAndDeliveryScreen()
    object BankDataForm : PaymentAndDeliveryScreen()
}
