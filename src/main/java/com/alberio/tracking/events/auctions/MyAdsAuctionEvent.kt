package com.alberio.tracking.events.auctions

/**
 * Events of the auctions shown in My ads.
 */
sealed class MyAdsAuctionEvent : AuctionEvent()
