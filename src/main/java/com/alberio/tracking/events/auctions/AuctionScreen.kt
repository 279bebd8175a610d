package com.alberio.tracking.events.auctions

import com.alberio.tracking.TrackingScreen

/**
 * Screens of the auctions.
 */
sealed class AuctionScreen : TrackingScreen
