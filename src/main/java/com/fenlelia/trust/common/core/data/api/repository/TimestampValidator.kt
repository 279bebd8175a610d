/*
 * Supplies the current time and decides whether a stored timestamp is still valid.
 */
package com.fenlelia.trust.common.core.data.api.repository

interface TimestampValidator {
    val currentTimestamp: Long
    fun isValid(timestamp: Long): Boolean
}
