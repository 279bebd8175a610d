/*
 * Pairs a bid's whole-number amount with the identifier of that bid.
 */
package com.alberio.auctions.data

data class Bid(
    val amount: Int,
    val bidId: String
)
