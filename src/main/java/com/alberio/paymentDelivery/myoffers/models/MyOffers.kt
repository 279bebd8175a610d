package com.alberio.paymentDelivery.myoffers.models

/**
 * Buys and sells are kept in separate lists; either may be empty.
 */
internal data class MyOffers(
    val buys: List<DetailedOffer>,
    val sells: List<DetailedOffer>,
)
