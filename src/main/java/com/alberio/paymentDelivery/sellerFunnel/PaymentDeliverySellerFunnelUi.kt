/*
 * Defines the screen operations the seller funnel presenter calls to show each step, toggle
 * loading and close.
 */
package com.alberio.paymentDelivery.sellerFunnel

import com.alberio.core.base.BaseUi

interface PaymentDeliverySellerFunnelUi : BaseUi {
    fun showAcceptOrReject(orderId: String)
    fun showShippingAddressForm()
    fun showBankDataForm()
    fun showNextButtonLoading()
    fun hideNextButtonLoading()
    fun showOfferAccepted()
    fun close()
    fun showSellerFunnel(
        adId: String,
        paymentAndDeliveryUrl: String
    )
}
