/*
 * Chooses the first step and each following step of the flow, using only values fixed at
 * construction. On attach it shows the price selector when canChoosePrice is true, and otherwise
 * the summary with no price. A buyer offer leads to checkout with the payment URL, while seller
 * offers and completed checkouts lead to success. A failed checkout leads to the payment error
 * step.
 */
package com.alberio.paymentDelivery.makeOfferFunnel

import com.alberio.core.base.BasePresenter
import com.alberio.navigation.Navigator

class PaymentDeliveryMakeOfferFunnelPresenter(
  private val adId: String,
  private val offerTrackingId: String,
  private val buyerId: String,
  private val isBuyer: Boolean,
  private val navigator: Navigator,
  private val canChoosePrice: Boolean,
) : BasePresenter<PaymentDeliveryMakeOfferFunnelUi>() {

  override fun onAttach() {
    super.onAttach()
    if (canChoosePrice) {
      view.showPriceSelector(adId, offerTrackingId, isBuyer)
    } else {
      view.showMakeOffer(adId, null, offerTrackingId, buyerId, isBuyer)
    }
  }

  fun onPriceSelected(price: Float) {
    view.showMakeOffer(adId, price, offerTrackingId, buyerId, isBuyer)
  }

  fun onBuyerOfferMade(paymentUrl: String) {
    // The tracking id is passed through as the offer id.
    view.showCheckout(adId, offerTrackingId, isBuyer, paymentUrl)
  }

  fun onSellerOfferMade() {
    view.showOfferSuccess(isBuyer, offerTrackingId)
  }

  fun onCheckoutCompleted() {
    view.showOfferSuccess(isBuyer, offerTrackingId)
  }

  fun onCheckoutFailed() {
    view.showPaymentError()
  }

  fun onHelpClicked() {
    navigator.navigateToMAExpressBuyerHelp(view)
  }
}
