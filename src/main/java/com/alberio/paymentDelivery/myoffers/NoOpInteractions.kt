/*
 * Supplies interactions whose callbacks do nothing, visible only in this file.
 */
package com.alberio.paymentDelivery.myoffers

private object NoOpInteractions : MyOffersInteractions {
    override fun onKnowMoreButtonClicked() = Unit
    override fun onOfferClicked(offerId: String) = Unit
}
