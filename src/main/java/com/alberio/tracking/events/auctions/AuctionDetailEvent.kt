package com.alberio.tracking.events.auctions

/**
 * Events of the auction detail screen.
 */
sealed class AuctionDetailEvent : AuctionEvent()
