/*
 * Callbacks through which the presenter reports an offer accepted by seller or buyer.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.core.base.BaseUi

interface PaymentDeliveryOfferDetailUi : BaseUi {
    fun onSellerOfferAccepted(adId: String, paymentLink: String?)
    fun onBuyerOfferAccepted()
}
