package com.oblera.domain.messaging.model

/**
 * Configuration for automatic replies.
 */
data class AutoReplyConfiguration(
    val enabled: Boolean,
    val message: String?,
    val scheduleType: AutoReplyScheduleType?,
    val customScheduleRangeInHours: Int?
)
