/*
 * Screen operations the funnel presenter drives: each show call presents one step, and close ends
 * the flow.
 */
package com.alberio.paymentDelivery.funnel

import com.alberio.core.base.BaseUi

interface PaymentDeliveryFunnelUi : BaseUi {

    fun showOrderDetail(offerId: String)
    fun showPaymentFunnel(adId: String, offerId: String, isBuyerOffer: Boolean, paymentLink: String)

    fun showOfferAccepted(isBuyer: Boolean, offerId: String)

    fun showPaymentError()

    fun close()
}
