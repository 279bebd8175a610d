/*
 * Failure of the auction refetch that follows a bid, wrapping the original cause.
 */
package com.alberio.features.auctiondetail

internal data class RetrieveAuctionError(
    override val cause: Throwable?
) : PostBidError()
