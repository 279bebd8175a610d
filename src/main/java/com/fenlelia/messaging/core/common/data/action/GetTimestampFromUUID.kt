package com.fenlelia.messaging.core.common.data.action

import java.util.UUID

/**
 * Converts the 60-bit timestamp of a UUIDv1 (100ns units since 1582-10-15) into epoch milliseconds.
 */
class GetTimestampFromUUID(
    private val uuidProvider: UUIDProvider,
) {
    fun execute(uuid: String): Long {
        var res: Long
        try {
            res = 0

            // An empty string yields 0 without parsing.
            if (uuid.isNotEmpty()) {
                res = uuidProvider.fromString(uuid).timestamp()
                // Shifts the origin from 1582-10-15 to the Unix epoch, in 100ns units.
                res -= OFFSET_1582_UUID
                // 10,000 units of 100ns make one millisecond.
                res /= 10000
            }
            return res
        } catch (e: IllegalArgumentException) {
            // If the string is incorrect, it throws an exception. We then can't extract the time from it.
            return 0
        } catch (e: UnsupportedOperationException) {
            // A UUID of another version than 1 has no timestamp to extract.
            return 0
        }
    }

    fun interface UUIDProvider {
        fun fromString(value: String): UUID
    }

    companion object {
        private const val OFFSET_1582_UUID = 122192928000000000L
    }
}
