/*
 * Public profile event with hand-written equality, hashing and text form, all based on
 * isStoreProfile.
 */
package com.alberio.tracking.events.publicProfile

class ProfileListLoaded(
    val isStoreProfile: Boolean
) : PublicProfileTrackingEvent() {

    /**
     * Two instances are equal exactly when their isStoreProfile flags match; null or any other
     * type gives false.
     */
    override fun equals(other: Any?) =
        when (other) {
            is ProfileListLoaded -> other.isStoreProfile == this.isStoreProfile
            else -> false
        }

    override fun hashCode(): Int {
        return isStoreProfile.hashCode()
    }

    override fun toString(): String {
        return StringBuilder()
            .append("ProfileListLoaded(")
            .append("isStoreProfile=$isStoreProfile")
            .append(")")
            .toString()
    }
}
