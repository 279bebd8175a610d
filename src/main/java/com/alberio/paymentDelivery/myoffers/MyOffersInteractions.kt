/*
 * Declares callbacks for picking an offer by id and for know-more.
 */
package com.alberio.paymentDelivery.myoffers

interface MyOffersInteractions {

  fun onOfferClicked(offerId: String)
  fun onKnowMoreButtonClicked()
}
