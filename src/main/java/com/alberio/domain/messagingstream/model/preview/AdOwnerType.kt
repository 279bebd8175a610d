/*
 * Two-way classification of who owns an ad.
 */
package com.alberio.domain.messagingstream.model.preview

enum class AdOwnerType {
    PRIVATE,
    UNKNOWN;

    companion object {
        fun fromString(value: String?): AdOwnerType {
            // Only the exact, case-sensitive "PRIVATE" matches; null and anything else give
            // UNKNOWN.
            return if (value == "PRIVATE") PRIVATE else UNKNOWN
        }
    }
}
