/*
 * Fast-bid auction-detail event whose equality, hashing and text form cover amount, auction data
 * and ad data, as a data class would.
 */
package com.alberio.tracking.events.auctions

import com.alberio.tracking.data.AdTrackingData

class FastBidClicked protected constructor() : AuctionDetailEvent() {
    /**
     * Reading any of these lateinit fields while unset throws
     * UninitializedPropertyAccessException, so equals, hashCode and toString need all three
     * assigned.
     */
    private lateinit var amount: String
    private lateinit var auctionTrackingData: AuctionTrackingData
    private lateinit var adTrackingData: AdTrackingData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastBidClicked) return false
        if (amount != other.amount) return false
        if (auctionTrackingData != other.auctionTrackingData) return false
        if (adTrackingData != other.adTrackingData) return false
        return true
    }

    /**
     * Combines hashes as 31*(31*amount+auction)+ad over the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + auctionTrackingData.hashCode()
        result = 31 * result + adTrackingData.hashCode()
        return result
    }

    override fun toString(): String =
        "FastBidClicked(amount=$amount, auctionTrackingData=$auctionTrackingData, adTrackingData=$adTrackingData)"
}
