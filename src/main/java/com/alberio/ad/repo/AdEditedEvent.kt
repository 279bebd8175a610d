/*
 * Signals that an ad was edited. Equality and hash depend only on adId, so two events for the same
 * ad compare equal.
 */
package com.alberio.ad.repo

class AdEditedEvent(
    override val adId: String
) : AdLifecycleEvent(adId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdEditedEvent) return false
        if (adId != other.adId) return false
        return true
    }

    override fun hashCode(): Int {
        return adId.hashCode()
    }

    override fun toString(): String {
        return "AdEditedEvent(adId=${adId})"
    }
}
