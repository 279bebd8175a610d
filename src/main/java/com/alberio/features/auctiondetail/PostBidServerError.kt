/*
 * Bid rejected by the server, carrying the first error message it returned.
 */
package com.alberio.features.auctiondetail

data class PostBidServerError(override val message: String) : PostBidError()
