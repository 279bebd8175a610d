package com.fenlelia.android.saitama.domain.usersync.userid

/**
 * DO NOT extend this class. The set of [UserId] is closed by design. If it doesn't support
 * a new type, please contact to the Saitama team.
 */
sealed class UserId(open val value: String) {

    /**
     * The `value` read back and used by equals and hashCode is this class's own field, exactly as
     * passed in.
     */
    data class Sdrn(override val value: String) : UserId(value.lowercase())
    data class Email(override val value: String) : UserId(value.lowercase())
    data class Aaid(override val value: String) : UserId(value.lowercase())
    data class SegmentAnonymousId(override val value: String) : UserId(value.lowercase())
}
