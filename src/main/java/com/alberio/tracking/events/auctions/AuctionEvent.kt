package com.alberio.tracking.events.auctions

import com.alberio.tracking.TrackingEvent

/**
 * Base of the auction events; the Segment transformer maps every subtype.
 */
sealed class AuctionEvent : TrackingEvent
