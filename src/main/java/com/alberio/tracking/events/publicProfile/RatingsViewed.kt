/*
 * Public profile event keyed by sellerId, with equality, hashing and text form all derived from
 * that one field.
 */
package com.alberio.tracking.events.publicProfile

class RatingsViewed(
    val sellerId: String
) : PublicProfileTrackingEvent() {

    override fun equals(other: Any?) =
        when (other) {
            is RatingsViewed -> other.sellerId == this.sellerId
            else -> false
        }

    override fun hashCode(): Int {
        return sellerId.hashCode()
    }

    override fun toString(): String {
        // For seller "42" this yields the text RatingsViewed(sellerId=42).
        return buildString {
            append("RatingsViewed(")
            append("sellerId=" + "$sellerId")
            append(")")
        }
    }
}
