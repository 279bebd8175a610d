/*
 * Converts between domain UserId variants and a serializable type-and-value pair, using one fixed
 * text tag per variant. from() picks the tag by variant and toUserId() maps the tag back, so the
 * two undo each other for the four known variants.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource

import com.fenlelia.android.saitama.domain.usersync.userid.UserId
import kotlinx.serialization.Serializable

@Serializable
data class UserIdResource(
    val type: String,
    val value: String
) {
    /**
     * Tags match exactly and are case-sensitive, so "email" with value "a" gives
     * UserId.Email("a"), while "Email" or any other tag throws IllegalArgumentException.
     */
    fun toUserId(): UserId =
        when (type) {
            TYPE_ANDROID_AAID -> UserId.Aaid(value)
            TYPE_SDRN -> UserId.Sdrn(value)
            TYPE_SEGMENT_ANONYMOUS_ID -> UserId.SegmentAnonymousId(value)
            TYPE_EMAIL -> UserId.Email(value)
            else -> throw IllegalArgumentException("Unknown UserId type: $type")
        }

    companion object {

        /**
         * These tags are written into stored JSON, so renaming one stops toUserId from reading
         * data saved under the old tag.
         */
        private const val TYPE_ANDROID_AAID = "android_aaid"
        private const val TYPE_SDRN = "sdrn"
        private const val TYPE_SEGMENT_ANONYMOUS_ID = "segment_anonymous_id"
        private const val TYPE_EMAIL = "email"

        /**
         * The when has no else branch, so a new UserId variant will not compile here until it gets
         * a tag, which toUserId must then also accept.
         */
        fun from(userId: UserId): UserIdResource {
            val type = when (userId) {
                is UserId.Sdrn -> TYPE_SDRN
                is UserId.Email -> TYPE_EMAIL
                is UserId.SegmentAnonymousId -> TYPE_SEGMENT_ANONYMOUS_ID
                is UserId.Aaid -> TYPE_ANDROID_AAID
            }
            return UserIdResource(
                type = type,
                value = userId.value
            )
        }
    }
}
