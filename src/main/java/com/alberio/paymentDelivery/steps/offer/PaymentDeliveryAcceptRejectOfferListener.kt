/*
 * Callback through which the offer step reports whether the offer was accepted, with its shipping
 * and bank data, or rejected.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo

interface PaymentDeliveryAcceptRejectOfferListener {

    fun onOfferAccepted(adId: String, offerId: String, shippingData: ShippingInfo, bankData: BankData)

    fun onOfferRejected()
}
