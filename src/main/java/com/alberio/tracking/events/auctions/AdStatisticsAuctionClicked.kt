package com.alberio.tracking.events.auctions

/**
 * The auction entry of the ad statistics was clicked.
 */
object AdStatisticsAuctionClicked : AuctionEvent()
