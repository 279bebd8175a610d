package com.fenlelia.messaging.core.autoreply.data.model

/**
 * Stored by constant name in parcels, so renaming a constant changes what can be read back.
 */
enum class AutoReplyScheduleType {
    /**
     * Auto reply without a schedule.
     */
    IMMEDIATE,

    /**
     * Auto reply active within the given [Timeframes].
     */
    TIMEFRAME,
}
