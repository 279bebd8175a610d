/*
 * Common base for bid-flow failures, typed as Throwable so Rx streams can carry it.
 */
package com.alberio.features.auctiondetail

sealed class PostBidError : Throwable()
