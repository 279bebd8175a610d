/*
 * Pairs two lists of detailed offers, one for buys and one for sells.
 */
package com.alberio.paymentDelivery.offer.model

data class MyOffers(val buys: List<DetailedOffer>, val sells: List<DetailedOffer>)
