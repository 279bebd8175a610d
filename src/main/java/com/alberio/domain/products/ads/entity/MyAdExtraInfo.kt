/*
 * Holds extra information for one ad: its id, its reserve status and an optional auction,
 * compared, hashed and printed over those three.
 */
package com.alberio.domain.products.ads.entity

import com.alberio.auctions.data.MyAdsAuction
import com.alberio.domain.common.ads.reserve.ReserveStatus

class MyAdExtraInfo {
    /**
     * Reading adId or reserveStatus before it is assigned throws. equals, hashCode and toString
     * read both, so they fail on such an instance too.
     */
    lateinit var adId: String
        private set
    lateinit var reserveStatus: ReserveStatus
        private set
    var auction: MyAdsAuction? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAdExtraInfo) return false

        if (adId != other.adId) return false
        if (reserveStatus != other.reserveStatus) return false
        if (auction != other.auction) return false

        return true
    }

    override fun hashCode(): Int {
        // A null auction adds 0 to the hash.
        var result = adId.hashCode()
        result = 31 * result + reserveStatus.hashCode()
        result = 31 * result + (auction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyAdExtraInfo(" +
            "adId=$adId, " +
            "reserveStatus=$reserveStatus, " +
            "auction=" + auction +
            ")"
    }
}
