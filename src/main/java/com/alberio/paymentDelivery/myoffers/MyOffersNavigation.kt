/*
 * Closed set of targets the fragment maps to Navigator calls.
 */
package com.alberio.paymentDelivery.myoffers

sealed class MyOffersNavigation {
  data class OfferDetail(val offerId: String) : MyOffersNavigation()
  data object KnowMore : MyOffersNavigation()
}
