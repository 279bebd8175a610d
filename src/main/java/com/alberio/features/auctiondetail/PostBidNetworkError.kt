/*
 * Bid failure without a server message, keeping the underlying cause, which may be null.
 */
package com.alberio.features.auctiondetail

internal data class PostBidNetworkError(
    override val cause: Throwable?
) : PostBidError()
