package com.alberio.tracking.events.auctions

/**
 * State of an auction as the tracking reports it.
 */
enum class AuctionStatusForTracking {
    OPEN,
    CLOSED
}
