/*
 * Start and end instants bounding one auction slot, with no ordering enforced.
 */
package com.alberio.auctions.data

import org.threeten.bp.Instant

data class AuctionSlot(
    val start: Instant,
    val end: Instant
)
