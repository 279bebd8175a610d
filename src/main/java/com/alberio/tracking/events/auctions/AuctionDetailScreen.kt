package com.alberio.tracking.events.auctions

/**
 * The auction detail screen.
 */
object AuctionDetailScreen : AuctionScreen()
