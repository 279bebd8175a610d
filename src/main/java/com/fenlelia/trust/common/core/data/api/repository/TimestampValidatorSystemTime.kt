/*
 * Judges timestamps against wall-clock milliseconds and treats them as expired after expireTime.
 */
package com.fenlelia.trust.common.core.data.api.repository

class TimestampValidatorSystemTime(private val expireTime: Long) : TimestampValidator{
    override fun isValid(timestamp: Long): Boolean {
        // With expireTime 60000, a timestamp 59999 ms old is valid and one 60000 ms old is not.
        return currentTimestamp - timestamp < expireTime
    }

    override val currentTimestamp: Long
        get() = System.currentTimeMillis()
}
