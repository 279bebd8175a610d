/*
 * Reports a made offer; only the buyer callback receives a payment URL.
 */
package com.alberio.paymentDelivery.steps.summary

interface PaymentAndDeliveryOfferMadeListener {
    fun onSellerOfferMade()
    fun onBuyerOfferMade(paymentUrl: String)
}
