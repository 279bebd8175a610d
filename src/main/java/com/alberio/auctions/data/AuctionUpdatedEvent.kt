/*
 * Wraps one Auction of any subtype as a single update event.
 */
package com.alberio.auctions.data

data class AuctionUpdatedEvent(val auction: Auction)
