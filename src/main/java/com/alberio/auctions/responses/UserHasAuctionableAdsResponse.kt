/*
 * Wraps one flag saying whether a user has ads that can be auctioned, with value-based equality
 * and text output.
 */
package com.alberio.auctions.responses

class UserHasAuctionableAdsResponse(
    val hasAuctionableAds: Boolean
) {
    /**
     * Equality rests on the flag alone, matching hashCode, so any two instances with the same
     * answer compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserHasAuctionableAdsResponse) return false

        return hasAuctionableAds == other.hasAuctionableAds
    }

    override fun hashCode(): Int = hasAuctionableAds.hashCode()

    override fun toString(): String = "UserHasAuctionableAdsResponse(hasAuctionableAds=$hasAuctionableAds)"
}
