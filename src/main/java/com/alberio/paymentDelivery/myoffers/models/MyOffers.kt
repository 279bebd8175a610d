/*
 * Groups offers into buy and sell lists of the offer.model DetailedOffer type.
 */
package com.alberio.paymentDelivery.myoffers.models

import com.alberio.paymentDelivery.offer.model.DetailedOffer

data class MyOffers(
    val buys: List<DetailedOffer>,
    val sells: List<DetailedOffer>,
)
