/*
 * Maps each step event to the next screen for one offer. Attaching shows the offer detail first,
 * the help action opens help through the navigator, and both accept actions close the flow.
 */
package com.alberio.paymentDelivery.funnel

import com.alberio.core.base.BasePresenter
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher

class PaymentDeliveryFunnelPresenter(
    private val offerId: String,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher) : BasePresenter<PaymentDeliveryFunnelUi>() {

    override fun onAttach() {
        super.onAttach()
        view.showOrderDetail(offerId)
    }

    /**
     * Here the checkout step always receives false for isBuyerOffer.
     */
    fun onSellerOfferAccepted(adId: String, paymentLink: String) {
        view.showPaymentFunnel(adId, offerId, false, paymentLink)
    }

    /**
     * This event skips checkout and shows the accepted step with isBuyer false.
     */
    fun onBuyerOfferAccepted() {
        view.showOfferAccepted(isBuyer = false, offerId = offerId)
    }

    fun onCheckoutFailed() {
        view.showPaymentError()
    }

    /**
     * A completed checkout shows the same accepted step, this time with isBuyer true.
     */
    fun onCheckoutCompleted() {
        view.showOfferAccepted(isBuyer = true, offerId = offerId)
    }

    fun onPaymentErrorAcceptClicked() {
        view.close()
    }

    fun onOfferAcceptedAcceptClicked() {
        view.close()
    }

    fun onHelpClicked() {
        navigator.navigateToMAExpressBuyerHelp(view)
    }
}
