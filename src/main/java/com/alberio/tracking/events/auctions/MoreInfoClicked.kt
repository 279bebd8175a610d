package com.alberio.tracking.events.auctions

/**
 * The more-information button of the auction detail was clicked.
 */
object MoreInfoClicked : AuctionDetailEvent()
