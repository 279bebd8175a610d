/*
 * Holds one availability flag with value-based equals, hashCode and toString; its setter is
 * private, so outside code can only read it.
 */
package com.alberio.auctions.responses

class GetAuctionAvailableResponse {
    var available: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAuctionAvailableResponse) return false

        return available == other.available
    }

    override fun hashCode(): Int = available.hashCode()

    override fun toString(): String = "GetAuctionAvailableResponse(available=$available)"
}
