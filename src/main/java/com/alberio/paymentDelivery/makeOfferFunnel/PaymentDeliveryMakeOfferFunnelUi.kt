/*
 * The steps the presenter can ask for, each of which the activity shows by replacing the current
 * step.
 */
package com.alberio.paymentDelivery.makeOfferFunnel

import com.alberio.core.base.BaseUi

interface PaymentDeliveryMakeOfferFunnelUi : BaseUi {
  /**
   * The price is null when the flow starts without the price selector.
   */
  fun showMakeOffer(
    adId: String,
    price: Float?,
    offerTrackingId: String,
    buyerId: String,
    isBuyer: Boolean,
  )

  fun showPriceSelector(adId: String, offerTrackingId: String, isBuyer: Boolean)

  fun showOfferSuccess(isBuyer: Boolean, offerId: String)

  fun showPaymentError()

  fun showCheckout(adId: String, offerId: String, isBuyerOffer: Boolean, url: String)
}
